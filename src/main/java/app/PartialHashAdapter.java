package app;

import com.google.gson.stream.JsonToken;

public final class PartialHashAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private AdapterProvider provider;
    private FieldNameMatcher matcher;
    private FieldNameWriter nameWriter;

    public PartialHashAdapter(AdapterProvider provider, FieldNameMatcher matcher, FieldNameWriter nameWriter) {
        this.provider = provider;
        this.matcher = matcher;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput output, Object value) {
        // Null is written as JSON null, and read turns JSON null back into null.
        if (value == null) {
            output.writeNull();
        } else {
            PartialHash hash = (PartialHash) value;
            output.beginObject();
            // The name comes from nameWriter using index 60.
            this.nameWriter.writeName(output, 60);
            output.value(hash.flag);
            output.endObject();
        }
    }

    @Override
    public final Object read(JsonInput input) {
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        } else {
            // Fields absent from the JSON keep PartialHash's defaults.
            PartialHash hash = new PartialHash();
            AdapterProvider provider = this.provider;
            FieldNameMatcher matcher = this.matcher;
            input.beginObject();

            fields:
            while (input.hasNext()) {
                // Fields the matcher does not give index 2 are skipped whole.
                int index = matcher.nextFieldIndex(input);
                boolean notNull = input.peek() != JsonToken.NULL;
                switch (index) {
                    case 2:
                        if (notNull) {
                            // The value is read through the provider's Boolean adapter.
                            hash.flag = (Boolean) provider.getAdapter(new TypeKey(Boolean.class)).read(input);
                            continue fields;
                        }
                        break;
                    default:
                        input.skipValue();
                        continue fields;
                }

                // An explicit null for index 2 is consumed here, leaving flag unchanged.
                input.nextNull();
            }

            input.endObject();
            return hash;
        }
    }
}
