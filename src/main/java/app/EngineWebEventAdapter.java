/*
 * Converts EngineWebEvent objects to and from a streamed JSON object with three members:
 * instanceId, method and a parameters map. The writer emits each member name through the event
 * writer by index, then hands the map to an adapter built from the adapter provider. The reader
 * turns each member name into an index through the field index reader and dispatches on it. A null
 * event is written as JSON null, and a JSON null read back yields null; both directions keep
 * beginObject and endObject paired around the members.
 */
package app;

import com.google.gson.stream.JsonToken;

import io.customer.messaginginapp.gist.presentation.engine.EngineWebEvent;

import java.util.Map;

import o.LevelStartEvent;
import o.OutputMobileDataGroupListPageOutput;
import o.SessionEventTransform;
import o.SessionMetadataCollector;
import o.StartCheckoutEvent;
import o.putItemCount;
import o.putRating;
import o.toBytes;

public final class EngineWebEventAdapter extends putRating implements SessionMetadataCollector {
    /**
     * Supplies the adapters used for the nested parameters map in both directions.
     */
    private LevelStartEvent adapterProvider;
    /**
     * Turns each member name read from the input into the index the reader switches on.
     */
    private putItemCount fieldIndexReader;
    private StartCheckoutEvent eventWriter;

    public EngineWebEventAdapter(
        LevelStartEvent adapterProvider,
        putItemCount fieldIndexReader,
        StartCheckoutEvent eventWriter
    ) {
        this.adapterProvider = adapterProvider;
        this.fieldIndexReader = fieldIndexReader;
        this.eventWriter = eventWriter;
    }

    /**
     * Writes instanceId and method whatever their value, then the parameters member.
     */
    @Override
    public final void values(SessionEventTransform valueWriter, Object rawValue) {
        if (rawValue == null) {
            valueWriter.nullValue();
            return;
        }
        EngineWebEvent value = (EngineWebEvent) rawValue;
        LevelStartEvent adapterProvider = this.adapterProvider;
        StartCheckoutEvent eventWriter = this.eventWriter;
        valueWriter.beginObject();
        String str = value.instanceId;
        // Field names are written by numeric index through the name writer, not as literal strings.
        eventWriter.valueOf(valueWriter, 28);
        valueWriter.value(value.instanceId);
        String str2 = value.method;
        eventWriter.valueOf(valueWriter, 41);
        valueWriter.value(value.method);
        if (value != value.parameters) {
            eventWriter.valueOf(valueWriter, 55);
            OutputMobileDataGroupListPageOutput output = new OutputMobileDataGroupListPageOutput();
            Map<String, Object> parameters = value.parameters;
            MapAdapters.create(adapterProvider, output, parameters).values(valueWriter, parameters);
        }
        valueWriter.endObject();
    }

    /**
     * Members absent from the input leave the field as a freshly constructed EngineWebEvent holds
     * it.
     */
    @Override
    public final Object valueOf(toBytes valueReader) {
        if (valueReader.peek() == JsonToken.NULL) {
            valueReader.skipValue();
            return null;
        }
        EngineWebEvent webEvent = new EngineWebEvent();
        LevelStartEvent adapterProvider = this.adapterProvider;
        putItemCount fieldReader = this.fieldIndexReader;
        valueReader.beginObject();
        while (valueReader.hasNext()) {
            int readFieldIndex = fieldReader.getEciByKey(valueReader);
            // Checked before the switch so each case can consume an explicit null with nextNull
            // and set its field to null.
            boolean notNull = valueReader.peek() != JsonToken.NULL;
            switch (readFieldIndex) {
                case 15:
                    if (notNull) {
                        JsonToken peek = valueReader.peek();
                        // A boolean token is accepted and stored as text, so true becomes the
                        // string "true"; any other token goes through nextString.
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
                // The map adapter from the provider consumes the whole nested value before the
                // loop reads the next member.
                case 52:
                    if (notNull) {
                        webEvent.parameters = (Map)
                            adapterProvider
                                .getAdapter(new OutputMobileDataGroupListPageOutput())
                                .valueOf(valueReader);
                        break;
                    } else {
                        webEvent.parameters = null;
                        valueReader.nextNull();
                        break;
                    }
                // Unknown members are skipped whole, so extra input members do not break reading.
                default:
                    valueReader.skipValue();
                    break;
            }
        }
        valueReader.endObject();
        return webEvent;
    }
}
