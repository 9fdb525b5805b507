/*
 * Exposes a SimpleInputView as a session context, which TokenForgotPinOutput.checkFlag reads.
 */
package o;

public interface TokenServiceOutput {
	SimpleInputView getSessionContext();
}
