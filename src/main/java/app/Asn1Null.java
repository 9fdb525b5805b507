package app;

import hooks.android.StringTable;

public abstract class Asn1Null extends PrimitiveObject {
    @Override // app.PrimitiveObject
    public String toString() {
        return StringTable.get(6196);
    }

    @Override // app.PrimitiveObject
    final boolean equalsObject(EncodedObject other) {
        return other instanceof Asn1Null;
    }

    /**
     * The constant hash matches equalsObject, which treats every Asn1Null as equal.
     */
    @Override // app.PrimitiveObject
    public int hashCode() {
        return -1;
    }
}
