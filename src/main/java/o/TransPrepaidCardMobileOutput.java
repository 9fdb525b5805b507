package o;

/**
 * Marks a state or handler of a running job that has not completed yet; it declares no members.
 */
public interface TransPrepaidCardMobileOutput {
}
