/*
 * Gson-style adapter that writes and reads NamedValue objects whose JSON keys are numeric field
 * indices. Writing sends an index through fieldWriter before each value, and reading turns each
 * key into an index with fieldIndexReader and switches on it. Both directions represent a null
 * object as a JSON null.
 */
package app;

import com.google.gson.stream.JsonToken;

import core.NamedValue;
import o.LevelStartEvent;
import o.SessionEventTransform;
import o.SessionMetadataCollector;
import o.StartCheckoutEvent;
import o.putItemCount;
import o.putRating;
import o.toBytes;

/**
 * Gson adapter for NamedValue that works with numeric field indices. The field writer and the
 * index reader own the mapping from index to JSON name.
 */
public final class NamedEntryTypeAdapter extends putRating implements SessionMetadataCollector {
    /**
     * Stored by the constructor; neither method reads it.
     */
    private LevelStartEvent context;
    /**
     * Maps each incoming key to the int index used by the read switch.
     */
    private putItemCount fieldIndexReader;
    /**
     * Writes the key for a given index before each value is written.
     */
    private StartCheckoutEvent fieldWriter;

    public NamedEntryTypeAdapter(LevelStartEvent reflectionContext, putItemCount fieldIndexReader, StartCheckoutEvent fieldWriter) {
        this.context = reflectionContext;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes an object holding the name under index 44 and the description under index 2, each
     * subject to the check above it.
     */
    @Override // o.putRating
    public final void values(SessionEventTransform jsonWriterWrapper, Object obj) {
        if (obj == null) {
            jsonWriterWrapper.nullValue();
            return;
        }
        // Any object that is not a NamedValue throws ClassCastException here.
        NamedValue namedEntry = (NamedValue) obj;
        StartCheckoutEvent fieldWriter = this.fieldWriter;
        jsonWriterWrapper.beginObject();
        // compares against the entry itself rather than null
        if ((Object) namedEntry != namedEntry.name) {
            fieldWriter.valueOf(jsonWriterWrapper, 44);
            jsonWriterWrapper.value(namedEntry.name);
        }
        if ((Object) namedEntry != namedEntry.description) {
            fieldWriter.valueOf(jsonWriterWrapper, 2);
            jsonWriterWrapper.value(namedEntry.description);
        }
        jsonWriterWrapper.endObject();
    }

    /**
     * Reads one object or null; keys may arrive in any order, and a repeated key keeps its last
     * value.
     */
    @Override // o.putRating
    public final Object valueOf(toBytes jsonReaderWrapper) {
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            jsonReaderWrapper.skipValue();
            return null;
        }
        NamedValue namedEntry = new NamedValue();
        putItemCount fieldIndexReader = this.fieldIndexReader;
        jsonReaderWrapper.beginObject();
        while (jsonReaderWrapper.hasNext()) {
            // The key must be consumed before peek can report the value token.
            int readIndex = fieldIndexReader.getEciByKey(jsonReaderWrapper);
            boolean hasValue = jsonReaderWrapper.peek() != JsonToken.NULL;
            switch (readIndex) {
                case 18:
                    if (hasValue) {
                        // A boolean token is stored as its string form, for example true becomes
                        // "true"; other tokens are read with nextString.
                        namedEntry.description = jsonReaderWrapper.peek() != JsonToken.BOOLEAN ? jsonReaderWrapper.nextString() : Boolean.toString(jsonReaderWrapper.nextBoolean());
                        break;
                    } else {
                        // An explicit null clears the field and still consumes the token, so the
                        // reader stays in step.
                        namedEntry.description = null;
                        jsonReaderWrapper.nextNull();
                        break;
                    }
                case 46:
                    if (hasValue) {
                        namedEntry.name = jsonReaderWrapper.peek() != JsonToken.BOOLEAN ? jsonReaderWrapper.nextString() : Boolean.toString(jsonReaderWrapper.nextBoolean());
                        break;
                    } else {
                        namedEntry.name = null;
                        jsonReaderWrapper.nextNull();
                        break;
                    }
                // Unknown indices are skipped whole, so extra keys, even ones holding nested
                // objects, do not break parsing.
                default:
                    jsonReaderWrapper.skipValue();
                    break;
            }
        }
        jsonReaderWrapper.endObject();
        return namedEntry;
    }
}
