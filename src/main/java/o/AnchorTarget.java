package o;

/**
 * What an anchor flag points at; flags compare equal when their targets do.
 */
public interface AnchorTarget {
}
