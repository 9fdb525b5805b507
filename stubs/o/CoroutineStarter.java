/*
 * Stand-in for the in-app messaging SDK's task launcher (outside code, not served here): the task
 * runs at once on the calling thread.
 */
package o;

public final class CoroutineStarter {

    private CoroutineStarter() {
    }

    @SuppressWarnings("unchecked")
    public static Object launch(Object scope, SimpleInputView context, Object start, SettingsActivity block, int flags) {
        return block.invoke(scope, null);
    }
}
