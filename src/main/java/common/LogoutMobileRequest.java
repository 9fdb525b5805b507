package common;

/**
 * The mobile logout service.
 */
public class LogoutMobileRequest extends o.ServiceRequest {

    public LogoutMobileRequest() {
        super(o.ServiceIds.LOGOUT_MOBILE, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
