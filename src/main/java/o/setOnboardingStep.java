package o;

/**
 * Base contract that NewEmailAddressEntryInput extends; it declares no members.
 */
public interface setOnboardingStep {
}
