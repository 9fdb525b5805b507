/*
 * Provides one shared stopScroll instance; the private constructor blocks any other.
 */
package o;

public final class recordAnimationInfoIfBouncedHiddenView implements stopScroll {
	public static final stopScroll INSTANCE = new recordAnimationInfoIfBouncedHiddenView();

	private recordAnimationInfoIfBouncedHiddenView() {
	}
}
