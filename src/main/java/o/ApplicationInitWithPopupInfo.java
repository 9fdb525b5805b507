/*
 * Abstract holder that lets subclasses supply a Runnable and a long delay value.
 */
package o;

public abstract class ApplicationInitWithPopupInfo {
   public abstract long delayMillis();

   public abstract Runnable getTask();
}
