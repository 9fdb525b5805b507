/*
 * Exposes a finished flag that can be set and read, plus a setter for an error.
 */
package o;

public interface FinishStateListener {
    void setFinished(boolean finished);
    boolean isFinished();
    void setError(Throwable error);
}
