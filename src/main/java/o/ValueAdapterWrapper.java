package o;

import com.google.gson.stream.JsonToken;

/**
 * Lets an adapter take JSON null both ways: a null value is written as null, and a null token is
 * read as null, without asking the adapter.
 */
final class ValueAdapterWrapper<T> extends putRating<T> {
    private final putRating<T> delegate;

    ValueAdapterWrapper(putRating<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void values(SessionEventTransform writer, T value) {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.values(writer, value);
        }
    }

    @Override
    public final T valueOf(toBytes reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.valueOf(reader);
    }
}
