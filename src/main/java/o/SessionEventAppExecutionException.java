package o;

import hooks.android.StringTable;

final class SessionEventAppExecutionException extends Strategy {
    SessionEventAppExecutionException() {
    }

    /**
     * Each call builds a new descriptor. The string and the long 4 passed to Dimensions are reused
     * as descriptor fields.
     */
    @Override
    public final FieldDescriptor create() {
        Value value = ValueConstants.MESSAGE;
        Value fromLong = Value.fromLong(1L);
        Value fromString = ValueFactory.fromString(StringTable.get(27687));
        Value fromLong2 = Value.fromLong(4L);
        Transformation dimensions = new Transformation.Dimensions(239, 158, value, fromLong, fromString, fromLong2);
        Output apply = dimensions.apply(ByteLoader.loadBytes(StringTable.get(27688)));
        return new FieldDescriptor(dimensions, apply, fromString, fromLong2, null);
    }
}
