package app;

import com.google.gson.stream.JsonToken;

/**
 * Gson adapter for NamedEntry that works with numeric field indices. The field writer and the
 * index reader own the mapping from index to JSON name.
 */
public final class NamedEntryTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private ReflectionContext context;
    private FieldIndexReader fieldIndexReader;
    private FieldWriter fieldWriter;

    public NamedEntryTypeAdapter(ReflectionContext reflectionContext, FieldIndexReader fieldIndexReader, FieldWriter fieldWriter) {
        this.context = reflectionContext;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override // app.BaseTypeAdapter
    public final void write(JsonWriterWrapper jsonWriterWrapper, Object obj) {
        // A null entry is written as JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriterWrapper.nullValue();
            return;
        }
        NamedEntry namedEntry = (NamedEntry) obj;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonWriterWrapper.beginObject();
        // compares against the entry itself rather than null
        if ((Object) namedEntry != namedEntry.name) {
            fieldWriter.writeName(jsonWriterWrapper, 44);
            jsonWriterWrapper.value(namedEntry.name);
        }
        if ((Object) namedEntry != namedEntry.description) {
            fieldWriter.writeName(jsonWriterWrapper, 2);
            jsonWriterWrapper.value(namedEntry.description);
        }
        jsonWriterWrapper.endObject();
    }

    @Override // app.BaseTypeAdapter
    public final Object read(JsonReaderWrapper jsonReaderWrapper) {
        // The null token is consumed so the reader sits after it when null is returned.
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            jsonReaderWrapper.skipValue();
            return null;
        }
        NamedEntry namedEntry = new NamedEntry();
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReaderWrapper.beginObject();
        while (jsonReaderWrapper.hasNext()) {
            int readIndex = fieldIndexReader.readIndex(jsonReaderWrapper);
            // This is checked before the switch so each case can consume an explicit JSON null and
            // store null in its field.
            boolean hasValue = jsonReaderWrapper.peek() != JsonToken.NULL;
            switch (readIndex) {
                case 18:
                    if (hasValue) {
                        // A boolean token is stored as the text "true" or "false". Any other
                        // non-null token is read with nextString.
                        namedEntry.description = jsonReaderWrapper.peek() != JsonToken.BOOLEAN ? jsonReaderWrapper.nextString() : Boolean.toString(jsonReaderWrapper.nextBoolean());
                        break;
                    } else {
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
                // Unrecognised keys are skipped, so extra fields in the input are ignored.
                default:
                    jsonReaderWrapper.skipValue();
                    break;
            }
        }
        jsonReaderWrapper.endObject();
        return namedEntry;
    }
}
