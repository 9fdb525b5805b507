package o;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes a type through its JsonSerializer and JsonDeserializer, handed on to Gson's
 * tree adapter; a missing side falls back to Gson's own adapter for the type.
 */
final class TreeValueAdapter<T> extends putRating<T> {
    private final putRating<T> adapter;

    TreeValueAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, LevelStartEvent mapper, SessionEventMetadata<T> type) {
        this.adapter = LevelStartEvent.wrap(new TreeTypeAdapter<T>(serializer, deserializer, mapper.gson, (TypeToken<T>) TypeToken.get(type.type), null));
    }

    @Override
    public final void values(SessionEventTransform writer, T value) {
        this.adapter.values(writer, value);
    }

    @Override
    public final T valueOf(toBytes reader) {
        return this.adapter.valueOf(reader);
    }
}
