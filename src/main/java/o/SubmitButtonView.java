package o;

/**
 * A frame of a suspended call chain: the frame that called it and the source line it stands at.
 */
public interface SubmitButtonView {
    SubmitButtonView getCallerFrame();

    StackTraceElement getStackTraceElement();
}
