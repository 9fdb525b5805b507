package o;

/**
 * Stores the device's push tokens and language.
 */
public class CustDeviceMobileRequest extends o.ServiceRequest {

    public CustDeviceMobileRequest() {
        super(o.ServiceIds.CUST_DEVICE, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
