package o;

/**
 * Sends a web-banking login approval made with the soft token.
 */
public class TokenLoginRequest extends ServiceRequest {

    public TokenLoginRequest() {
        super(ServiceIds.TOKEN_LOGIN, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
