package o;

/**
 * Implemented by recordAnimationInfoIfBouncedHiddenView.INSTANCE; it declares no members.
 */
public interface stopScroll {
}
