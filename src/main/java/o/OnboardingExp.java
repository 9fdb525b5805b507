package o;

/**
 * Adds no members; it only gives setOnboardingExp a second type name.
 */
public interface OnboardingExp extends setOnboardingExp {
}
