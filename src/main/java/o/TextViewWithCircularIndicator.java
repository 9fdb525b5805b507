/*
 * A one-method callback that runs with a Resumable continuation, returns an object and may throw
 * any Throwable.
 */
package o;

public interface TextViewWithCircularIndicator {
  Object execute(Resumable<? super UnitValue> continuation) throws Throwable;
}
