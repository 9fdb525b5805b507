package app;

/**
 * The listener that ActivityLifecycleObserver forwards to: event 1 is a resume, event 2 a pause.
 */
public interface FirebaseAnalyticsApiAdapter {
    void onLifecycleEvent(int event);
}
