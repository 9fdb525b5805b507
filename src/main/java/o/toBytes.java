package o;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens through Gson's JsonReader. Malformed input comes out as JsonSyntaxException and
 * other read failures as JsonIOException, so the adapters declare no checked exceptions.
 */
public class toBytes {
    final JsonReader reader;

    static {
        // Lets the map adapter read a pending field name as a value, through Gson's own hook.
        SessionAnalyticsFilesSender.valueOf = new SessionAnalyticsFilesSender() {
            @Override
            public void send(toBytes reader) {
                try {
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader.reader);
                } catch (IOException e) {
                    throw failure(e);
                }
            }
        };
    }

    public toBytes(Reader in) {
        this.reader = new JsonReader(in);
    }

    static RuntimeException failure(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }

    public final void setLenient(boolean lenient) {
        this.reader.setLenient(lenient);
    }

    public final JsonToken peek() {
        try {
            return this.reader.peek();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final boolean hasNext() {
        try {
            return this.reader.hasNext();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginArray() {
        try {
            this.reader.beginArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endArray() {
        try {
            this.reader.endArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginObject() {
        try {
            this.reader.beginObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endObject() {
        try {
            this.reader.endObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextName() {
        try {
            return this.reader.nextName();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextString() {
        try {
            return this.reader.nextString();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final boolean nextBoolean() {
        try {
            return this.reader.nextBoolean();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final int nextInt() {
        try {
            return this.reader.nextInt();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void nextNull() {
        try {
            this.reader.nextNull();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void skipValue() {
        try {
            this.reader.skipValue();
        } catch (IOException e) {
            throw failure(e);
        }
    }
}
