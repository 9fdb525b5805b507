/*
 * Stand-in for the in-app messaging SDK's task context type (outside code, not served here).
 */
package o;

public interface SimpleInputView {

    /** One part of a context. */
    interface Element extends SimpleInputView {
    }
}
