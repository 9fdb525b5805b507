package app;

import hooks.android.StringTable;

public abstract class EmptyObject extends PrimitiveObject {
    @Override // app.PrimitiveObject
    public String toString() {
        return StringTable.get(6196);
    }

    @Override // app.PrimitiveObject
    final boolean equalsObject(EncodedObject other) {
        return other instanceof EmptyObject;
    }

    /**
     * The constant hash matches equalsObject, which treats every EmptyObject as equal.
     */
    @Override // app.PrimitiveObject
    public int hashCode() {
        return -1;
    }
}
