package common;

/**
 * Ends the server session.
 */
public class ServerLogoutRequest extends o.ServiceRequest {

    public ServerLogoutRequest() {
        super(o.ServiceIds.SERVER_LOGOUT, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
