package o;

/**
 * One data-layer entry as the store keeps it: its key and its value in serialized form.
 */
final class pause {
    final String key;
    final byte[] values;

    pause(String key, byte[] values) {
        this.key = key;
        this.values = values;
    }
}
