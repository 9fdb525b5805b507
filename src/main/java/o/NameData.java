package o;

/**
 * A page message's JSON object that WebBridge parses with Gson and hands to its callback as is.
 */
public final class NameData {
}
