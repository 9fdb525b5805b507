package o;

import com.google.gson.internal.bind.JsonTreeWriter;

/**
 * Converts values of one type to and from JSON.
 */
public abstract class putRating<T> {
    public abstract void values(SessionEventTransform writer, T value);

    public abstract T valueOf(toBytes reader);

    /**
     * The value as a tree, written with this adapter.
     */
    public final JsonNode toTree(T value) {
        JsonTreeWriter writer = new JsonTreeWriter();
        values(new SessionEventTransform(writer), value);
        return BuiltInAdapters.toNode(writer.get());
    }
}
