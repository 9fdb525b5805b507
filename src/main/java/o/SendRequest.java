package o;

/**
 * The batch of events a DefaultEmojiCompatConfig backend sends in one request.
 */
public abstract class SendRequest {
}
