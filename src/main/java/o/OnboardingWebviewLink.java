/*
 * Link of TransitionKtaddListener1.linkType that targets GTOnboardingWebviewOutput by class name.
 */
package o;

public class OnboardingWebviewLink extends ClassLink {
    public OnboardingWebviewLink() {
        super(TransitionKtaddListener1.linkType, com.solrotro.pfm.output.GTOnboardingWebviewOutput.class.getName());
    }
}
