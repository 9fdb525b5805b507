package common;

/**
 * A screen that decides whether a tap on a one-digit field selects its content.
 */
public interface SelectOnClickHost {

    boolean allowSelectAllOnClick();
}
