package o;

/**
 * Names the encoding of an event's extra bytes.
 */
public final class ExtraKey {
    public final String name;

    public ExtraKey(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
