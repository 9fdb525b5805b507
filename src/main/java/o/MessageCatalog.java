package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts that the app-init response sends for the current language, each as "key=text". Pages
 * look a text up by its key.
 */
public final class MessageCatalog {
    /**
     * Key of the message shown when biometric login was changed on the device. The key the
     * response uses for it is not in the tree, so it is its own name.
     */
    public static final String defaultKey = "defaultKey";

    private static List<String> messages = new ArrayList<>();

    private MessageCatalog() {
    }

    /**
     * A null list leaves no messages.
     */
    public static synchronized void setMessages(List<String> remoteMessages) {
        messages = remoteMessages != null ? new ArrayList<>(remoteMessages) : new ArrayList<String>();
    }

    /**
     * Null when the response sent no text under the key.
     */
    public static synchronized String getMessage(String key) {
        String prefix = key + "=";
        for (String message : messages) {
            if (message != null && message.startsWith(prefix)) {
                return message.substring(prefix.length());
            }
        }
        return null;
    }
}
