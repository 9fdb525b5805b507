package common;

/**
 * Approves a pending web-banking login with a one-time password.
 */
public class TokenLoginOtpRequest extends o.ServiceRequest {

    public TokenLoginOtpRequest() {
        super(o.ServiceIds.TOKEN_LOGIN_OTP, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
