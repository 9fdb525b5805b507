/*
 * Reads one JSON object and returns the first member with a table-defined name as a
 * SimpleLongValue, accepting either a number or a numeric string.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

import hooks.android.StringTable;

public abstract class LongValue {
    public static LongValue parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals(StringTable.get(28524))) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new SimpleLongValue(Long.parseLong(jsonReader.nextString()));
                    }
                    return new SimpleLongValue(jsonReader.nextLong());
                }
                // Other members are skipped whole, including any nested values.
                jsonReader.skipValue();
            }
            // This is reached when the object ends without that name; the finally block closes the
            // reader either way.
            throw new IOException(StringTable.get(28525));
        } finally {
            jsonReader.close();
        }
    }

    public abstract long value();
}
