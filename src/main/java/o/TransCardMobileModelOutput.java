package o;

/**
 * The list of completion handlers that an incomplete job state holds.
 */
public class TransCardMobileModelOutput {
}
