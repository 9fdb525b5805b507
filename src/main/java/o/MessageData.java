package o;

/**
 * A page message's JSON object that WebBridge parses with Gson; the callback gets its message.
 */
public final class MessageData {
    public String message;
}
