/*
 * Callback interface that receives an Exception through its single method.
 */
package app;

public interface ExceptionListener {
    void onException(Exception exc);
}
