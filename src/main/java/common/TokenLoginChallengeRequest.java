package common;

/**
 * Asks for the challenge of a pending web-banking login.
 */
public class TokenLoginChallengeRequest extends o.ServiceRequest {

    public TokenLoginChallengeRequest() {
        super(o.ServiceIds.TOKEN_LOGIN_CHALLENGE, com.solrotro.pfm.output.login.InternetBankingTokenLoginChallengeOutput.class.getName());
    }
}
