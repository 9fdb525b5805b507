package support;

/**
 * A screen that decides whether taps on its selectors are taken.
 */
public interface SelectorClickPolicy {

    boolean isSelectorClickEnabled();
}
