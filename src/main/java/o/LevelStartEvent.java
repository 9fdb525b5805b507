package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Hands each type to Gson and gives back Gson's adapter for it, reading and writing through the
 * same JsonReader and JsonWriter as the caller.
 */
public final class LevelStartEvent {
    final Gson gson = new Gson();

    /**
     * The inner Gson keeps its default setting: readers made for it are strict.
     */
    final boolean lenient = false;

    public final <T> putRating<T> getAdapter(SessionEventMetadata<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(type.type));
        return wrap(adapter);
    }

    /** The given Gson adapter, reading and writing through the caller's JsonReader and JsonWriter. */
    static <T> putRating<T> wrap(final TypeAdapter<T> adapter) {
        return new putRating<T>() {
            @Override
            public final void values(SessionEventTransform writer, T value) {
                try {
                    adapter.write(writer.writer, value);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            @Override
            public final T valueOf(toBytes reader) {
                try {
                    return adapter.read(reader.reader);
                } catch (IOException e) {
                    throw toBytes.failure(e);
                }
            }
        };
    }

    /**
     * None of the app's factories sits in the inner Gson, so the adapter that comes after skipPast
     * is Gson's own one for the type.
     */
    public final <T> putRating<T> getDelegateAdapter(RatingEvent skipPast, SessionEventMetadata<T> type) {
        return getAdapter(type);
    }

    /**
     * A writer over the given one with the inner Gson's settings (HTML-safe, nulls left out).
     */
    public final SessionEventTransform newJsonWriter(Writer writer) {
        try {
            return new SessionEventTransform(this.gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final String getCharacterSetECIByName(JsonElement element) {
        return this.gson.toJson(element);
    }

    public final String aa(Object value, Type type) {
        return this.gson.toJson(value, type);
    }
}
