/*
 * A NamedTarget that pairs TransitionNames.name with the class name of
 * InternetBankingTokenLoginCheckPendingOutput.
 */
package app;

import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

public final class LoginCheckPendingProvider extends NamedTarget
{
    public LoginCheckPendingProvider() {
        super(TransitionNames.name, InternetBankingTokenLoginCheckPendingOutput.class.getName());
    }
}
