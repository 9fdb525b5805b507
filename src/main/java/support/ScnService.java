package support;

/**
 * Uploads the device scan result.
 */
public class ScnService extends o.ServiceRequest {

    public ScnService() {
        super(o.ServiceIds.SCN, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
