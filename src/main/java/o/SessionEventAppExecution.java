package o;

import hooks.android.StringTable;

final class SessionEventAppExecution extends Strategy {
    SessionEventAppExecution() {
    }

    /**
     * Each call builds a new descriptor. The string and the long 4 given to Dimensions are reused
     * as descriptor fields.
     */
    @Override
    public final FieldDescriptor create() {
        Value value = ValueConstants.MESSAGE;
        Value fromLong = Value.fromLong(1L);
        Value fromString = ValueFactory.fromString(StringTable.get(10915));
        Value fromLong2 = Value.fromLong(4L);
        Transformation dimensions = new Transformation.Dimensions(409, 87, value, fromLong, fromString, fromLong2);
        Output apply = dimensions.apply(ByteLoader.loadBytes(StringTable.get(10916)));
        return new FieldDescriptor(dimensions, apply, fromString, fromLong2, null);
    }
}
