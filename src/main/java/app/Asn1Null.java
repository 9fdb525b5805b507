package app;

import hooks.android.StringTable;
import o.processBinaryImages;
import o.setFromNtfctn;

public abstract class Asn1Null extends setFromNtfctn {
    @Override // o.setFromNtfctn
    public String toString() {
        return StringTable.get(6196);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        return other instanceof Asn1Null;
    }

    /**
     * The constant hash matches values, which treats every Asn1Null as equal.
     */
    @Override // o.setFromNtfctn
    public int hashCode() {
        return -1;
    }
}
