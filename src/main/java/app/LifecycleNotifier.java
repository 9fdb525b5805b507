package app;

import o.ActivityLifecycleAdapter;

/**
 * The activity lifecycle callbacks that the SDK's Android component registers on the application.
 */
public class LifecycleNotifier extends ActivityLifecycleAdapter {
}
