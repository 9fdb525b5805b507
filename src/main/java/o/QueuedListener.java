/*
 * Listener that ListenerQueue runs with an AsyncOperation; TResult appears in no method.
 */
package o;

interface QueuedListener<TResult> {
    public void run(AsyncOperation operation);
}
