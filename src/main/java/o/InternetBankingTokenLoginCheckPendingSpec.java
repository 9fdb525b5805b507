/*
 * Pairs ServiceIds.TOKEN_LOGIN_CHECK_PENDING with the fully qualified name of
 * InternetBankingTokenLoginCheckPendingOutput for ServiceSpec.
 */
package o;

import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

public class InternetBankingTokenLoginCheckPendingSpec extends ServiceSpec {

    public InternetBankingTokenLoginCheckPendingSpec() {
        super(ServiceIds.TOKEN_LOGIN_CHECK_PENDING, InternetBankingTokenLoginCheckPendingOutput.class.getName());
    }

}
