package o;

/**
 * The owner a LifecycleStageWatcher is told about at each stage; it declares no members.
 */
public interface LifecycleHolder {
}
