/*
 * Converts PartialHash to and from a token stream. Writing emits null, or an object with one named
 * field that holds flag. Reading accepts null or an object, sets flag from the field the matcher
 * maps to index 2, and skips all other fields. Both directions depend on the three collaborators
 * passed to the constructor.
 */
package app;

import com.google.gson.stream.JsonToken;

import o.LevelStartEvent;
import o.SessionEventMetadata;
import o.SessionEventTransform;
import o.SessionMetadataCollector;
import o.StartCheckoutEvent;
import o.putItemCount;
import o.putRating;
import o.toBytes;

public final class PartialHashAdapter extends putRating implements SessionMetadataCollector {
    private LevelStartEvent provider;
    private putItemCount matcher;
    private StartCheckoutEvent nameWriter;

    public PartialHashAdapter(LevelStartEvent provider, putItemCount matcher, StartCheckoutEvent nameWriter) {
        this.provider = provider;
        this.matcher = matcher;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void values(SessionEventTransform output, Object value) {
        if (value == null) {
            output.nullValue();
        } else {
            PartialHash hash = (PartialHash) value;
            output.beginObject();
            // Writes the field name held by the name writer for key 60, followed by the flag as
            // its value.
            this.nameWriter.valueOf(output, 60);
            output.value(hash.flag);
            output.endObject();
        }
    }

    @Override
    public final Object valueOf(toBytes input) {
        // A null token is consumed and yields null, so the stream stays positioned at the next
        // value.
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        } else {
            PartialHash hash = new PartialHash();
            LevelStartEvent provider = this.provider;
            putItemCount matcher = this.matcher;
            input.beginObject();

            fields:
            while (input.hasNext()) {
                // Maps the next field name to an index; any index other than 2 has its value
                // skipped.
                int index = matcher.getEciByKey(input);
                boolean notNull = input.peek() != JsonToken.NULL;
                switch (index) {
                    case 2:
                        if (notNull) {
                            // The Boolean adapter is fetched from the provider each time the field
                            // is read.
                            hash.flag = (Boolean) provider.getAdapter(new SessionEventMetadata(Boolean.class)).valueOf(input);
                            continue fields;
                        }
                        // A null value for index 2 breaks out of the switch and reaches nextNull,
                        // so flag keeps its previous value.
                        break;
                    default:
                        input.skipValue();
                        continue fields;
                }

                input.nextNull();
            }

            input.endObject();
            return hash;
        }
    }
}
