package o;

/**
 * The kind of instance that setExitSharedElementCallback publishes; its callers use no member of
 * it.
 */
public interface setHasOptionsMenu {
}
