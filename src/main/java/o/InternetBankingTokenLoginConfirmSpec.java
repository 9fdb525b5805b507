/*
 * Pairs ServiceIds.TOKEN_LOGIN_CONFIRM with the fully qualified name of
 * InternetBankingTokenLoginConfirmOutput for ServiceSpec.
 */
package o;

import com.solrotro.pfm.output.login.InternetBankingTokenLoginConfirmOutput;

public class InternetBankingTokenLoginConfirmSpec extends ServiceSpec {

    public InternetBankingTokenLoginConfirmSpec() {
        super(ServiceIds.TOKEN_LOGIN_CONFIRM, InternetBankingTokenLoginConfirmOutput.class.getName());
    }

}
