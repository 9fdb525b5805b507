package o;

import hooks.android.StringTable;

final class SessionEventDevice extends Strategy {
    SessionEventDevice() {
    }

    /**
     * Unlike the app strategies, this passes the separately loaded bytes as the last descriptor
     * argument instead of null.
     */
    @Override
    public final FieldDescriptor create() {
        Value fromLong = Value.fromLong(1L);
        Value fromString = ValueFactory.fromString(StringTable.get(4443));
        byte[] loadBytes = ByteLoader.loadBytes(StringTable.get(4444));
        Value fromString2 = ValueFactory.fromString(StringTable.get(4445));
        Value fromLong2 = Value.fromLong(2L);
        Transformation dimensions = new Transformation.Dimensions(283, 5, 7, 12, fromLong, fromString, fromString2, fromLong2);
        Output apply = dimensions.apply(ByteLoader.loadBytes(StringTable.get(4446)));
        return new FieldDescriptor(dimensions, apply, fromString2, fromLong2, loadBytes);
    }
}
