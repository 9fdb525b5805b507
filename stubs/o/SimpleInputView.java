/*
 * Stand-in for the in-app messaging SDK's task context type (outside code, not served here).
 */
package o;

public interface SimpleInputView {
}
