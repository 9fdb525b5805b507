package o;

import hooks.android.StringTable;

final class SessionEventAppCustomAttributes extends Strategy {
    SessionEventAppCustomAttributes() {
    }

    /**
     * Each call builds a new descriptor. The string value and the long 4 given to Dimensions are
     * reused as descriptor fields.
     */
    @Override
    public final FieldDescriptor create() {
        Value value = ValueConstants.MESSAGE;
        Value fromLong = Value.fromLong(1L);
        Value fromString = ValueFactory.fromString(StringTable.get(24661));
        Value fromLong2 = Value.fromLong(4L);
        Transformation dimensions = new Transformation.Dimensions(233, 74, value, fromLong, fromString, fromLong2);
        Output apply = dimensions.apply(ByteLoader.loadBytes(StringTable.get(24662)));
        return new FieldDescriptor(dimensions, apply, fromString, fromLong2, null);
    }
}
