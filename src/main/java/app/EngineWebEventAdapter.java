package app;

import com.google.gson.stream.JsonToken;

import io.customer.messaginginapp.gist.presentation.engine.EngineWebEvent;

import java.util.Map;

public final class EngineWebEventAdapter extends BaseTypeAdapter implements EventMetadataCollector {
    private AdapterProvider adapterProvider;
    private FieldIndexReader fieldIndexReader;
    private EventWriter eventWriter;

    public EngineWebEventAdapter(
        AdapterProvider adapterProvider,
        FieldIndexReader fieldIndexReader,
        EventWriter eventWriter
    ) {
        this.adapterProvider = adapterProvider;
        this.fieldIndexReader = fieldIndexReader;
        this.eventWriter = eventWriter;
    }

    @Override
    public final void write(JsonValueWriter valueWriter, Object rawValue) {
        // A null event is written as a JSON null, with no object or fields.
        if (rawValue == null) {
            valueWriter.nullValue();
            return;
        }
        EngineWebEvent value = (EngineWebEvent) rawValue;
        AdapterProvider adapterProvider = this.adapterProvider;
        EventWriter eventWriter = this.eventWriter;
        valueWriter.beginObject();
        String str = value.instanceId;
        // Field names are written by numeric index through EventWriter, not as literal strings.
        eventWriter.writeFieldName(valueWriter, 28);
        valueWriter.value(value.instanceId);
        String str2 = value.method;
        eventWriter.writeFieldName(valueWriter, 41);
        valueWriter.value(value.method);
        // Parameters are written only when this check passes; otherwise the key is left out of the
        // object.
        if (value != value.parameters) {
            eventWriter.writeFieldName(valueWriter, 55);
            MapTypeToken output = new MapTypeToken();
            Map<String, Object> parameters = value.parameters;
            // The map adapter comes from the provider, so parameter values use whatever adapters
            // it holds.
            MapAdapters.create(adapterProvider, output, parameters).write(valueWriter, parameters);
        }
        valueWriter.endObject();
    }

    @Override
    public final Object read(JsonValueReader valueReader) {
        // A JSON null token is consumed and read back as a null event.
        if (valueReader.peek() == JsonToken.NULL) {
            valueReader.skipValue();
            return null;
        }
        EngineWebEvent webEvent = new EngineWebEvent();
        AdapterProvider adapterProvider = this.adapterProvider;
        FieldIndexReader fieldReader = this.fieldIndexReader;
        valueReader.beginObject();
        while (valueReader.hasNext()) {
            int readFieldIndex = fieldReader.readFieldIndex(valueReader);
            // Nullness is checked before the switch so each known field can be set to null and its
            // token consumed.
            boolean notNull = valueReader.peek() != JsonToken.NULL;
            switch (readFieldIndex) {
                case 15:
                    if (notNull) {
                        JsonToken peek = valueReader.peek();
                        // A boolean token is accepted for this string field and stored as "true"
                        // or "false".
                        webEvent.instanceId = peek != JsonToken.BOOLEAN
                            ? valueReader.nextString()
                            : Boolean.toString(valueReader.nextBoolean());
                        break;
                    } else {
                        webEvent.instanceId = null;
                        valueReader.nextNull();
                        break;
                    }
                case 17:
                    if (notNull) {
                        JsonToken peek = valueReader.peek();
                        webEvent.method = peek != JsonToken.BOOLEAN
                            ? valueReader.nextString()
                            : Boolean.toString(valueReader.nextBoolean());
                        break;
                    } else {
                        webEvent.method = null;
                        valueReader.nextNull();
                        break;
                    }
                case 52:
                    if (notNull) {
                        // The map is read without a check on its key or value types.
                        webEvent.parameters = (Map)
                            adapterProvider
                                .getAdapter(new MapTypeToken())
                                .read(valueReader);
                        break;
                    } else {
                        webEvent.parameters = null;
                        valueReader.nextNull();
                        break;
                    }
                // Unknown field indices are skipped, so extra keys do not stop the parse.
                default:
                    valueReader.skipValue();
                    break;
            }
        }
        valueReader.endObject();
        return webEvent;
    }
}
