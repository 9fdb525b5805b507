package support;

/**
 * Reports a step of the web onboarding.
 */
public class OnboardingEventOutput extends o.ServiceRequest {

    public OnboardingEventOutput() {
        super(o.ServiceIds.ONBOARDING_EVENT, com.solrotro.pfm.output.GTOnboardingWebviewOutput.class.getName());
    }
}
