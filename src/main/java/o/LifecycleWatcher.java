package o;

/**
 * Marks an object that watches a lifecycle; it declares no members.
 */
public interface LifecycleWatcher {
}
