/*
 * A SubmitButtonView frame exposing a caller link and a stack trace element. Both fields start
 * null, and nothing in this class assigns them.
 */
package o;

public final class TimeIntervalGraphMobileOutput implements SubmitButtonView {
  private SubmitButtonView callerFrame;
  private StackTraceElement stackTraceElement;

  @Override
  public final SubmitButtonView getCallerFrame() {
    return callerFrame;
  }

  @Override
  public final StackTraceElement getStackTraceElement() {
    return stackTraceElement;
  }
}
