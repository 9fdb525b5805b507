package o;

/**
 * Adds no members; it only gives Marker a second type name.
 */
public interface OnboardingExp extends Marker {
}
