/*
 * Interface combining a List of enum values with setOnboardingExp, declaring nothing of its own.
 */
package o;

import java.util.List;

public interface ViewPagerWithPosition<E extends Enum<E>> extends List<E>, setOnboardingExp {
}
