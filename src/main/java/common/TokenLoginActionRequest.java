package common;

/**
 * Approves or rejects a pending web-banking login.
 */
public class TokenLoginActionRequest extends o.ServiceRequest {

    public TokenLoginActionRequest() {
        super(o.ServiceIds.TOKEN_LOGIN_ACTION, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
