/*
 * Callback for code that reports an exception to whoever registered the listener.
 */
package core;

public interface ErrorListener
{
    void onError(Exception e);
}
