package o;

import hooks.android.StringTable;

final class SessionEventLog extends Strategy {
    SessionEventLog() {
    }

    /**
     * Uses a Table transformation of three strings. The fourth string, the long 1 and the
     * separately loaded bytes become the descriptor's fields.
     */
    @Override
    public final FieldDescriptor create() {
        Value fromString = ValueFactory.fromString(StringTable.get(23388));
        Value fromString2 = ValueFactory.fromString(StringTable.get(23389));
        Value fromString3 = ValueFactory.fromString(StringTable.get(23390));
        byte[] loadBytes = ByteLoader.loadBytes(StringTable.get(23391));
        Value fromString4 = ValueFactory.fromString(StringTable.get(23392));
        Value fromLong = Value.fromLong(1L);
        Transformation table = new Transformation.Table(fromString, fromString2, fromString3);
        Output apply = table.apply(ByteLoader.loadBytes(StringTable.get(23393)));
        return new FieldDescriptor(table, apply, fromString4, fromLong, loadBytes);
    }
}
