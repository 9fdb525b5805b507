/*
 * Declares a single cancel operation for work that can be stopped.
 */
package o;

public interface ATMCardMobileOutput {
    void cancel();
}
