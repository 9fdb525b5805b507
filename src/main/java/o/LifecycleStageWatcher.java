/*
 * Extends LifecycleWatcher with six stage callbacks, create through stop, each taking a
 * LifecycleHolder.
 */
package o;

public interface LifecycleStageWatcher extends LifecycleWatcher {

    void onCreate(LifecycleHolder owner);

    void onDestroy(LifecycleHolder owner);

    void onPause(LifecycleHolder owner);

    void onResume(LifecycleHolder owner);

    void onStart(LifecycleHolder owner);

    void onStop(LifecycleHolder owner);

}
