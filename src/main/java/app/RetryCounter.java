/*
 * Mutable retry count, starting at three, handed to cache queries.
 */
package app;

public final class RetryCounter
{
    public int retryCount;
    
    public RetryCounter() {
        this.retryCount = 3;
    }
}
