/*
 * An immutable holder for two ints. The package-visible constructor ignores its byte argument and
 * delegates to the private one.
 */
package o;

final class CloudMessagingReceiver {
    public final int first;
    public final int second;

    CloudMessagingReceiver(int first, int second, byte b) {
        this(first, second);
    }

    private CloudMessagingReceiver(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
