package o;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON through Gson's JsonWriter. Write failures come out as JsonIOException, so the
 * adapters declare no checked exceptions.
 */
public final class SessionEventTransform {
    final JsonWriter writer;

    public SessionEventTransform(Writer out) {
        this.writer = new JsonWriter(out);
    }

    SessionEventTransform(JsonWriter writer) {
        this.writer = writer;
    }

    /**
     * Flushes and closes the writer and the one under it; a document left incomplete fails here.
     */
    public final void close() {
        try {
            this.writer.close();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final SessionEventTransform beginArray() {
        try {
            this.writer.beginArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform endArray() {
        try {
            this.writer.endArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform beginObject() {
        try {
            this.writer.beginObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform endObject() {
        try {
            this.writer.endObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform name(String name) {
        try {
            this.writer.name(name);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform value(String value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform value(boolean value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform value(Boolean value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform value(long value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform value(Number value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public final SessionEventTransform nullValue() {
        try {
            this.writer.nullValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }
}
