/*
 * Marker interface that adds no members to setOnboardingStep.
 */
package o;

public abstract interface NewEmailAddressEntryInput
  extends setOnboardingStep
{}
