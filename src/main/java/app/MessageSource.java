/*
 * An Endpoint that is also Attachable, with a Listener callback taking the source and a message
 * string.
 */
package app;

public interface MessageSource extends Endpoint, Attachable {
    interface Listener {
        void onMessage(MessageSource source, String message);
    }
}
