package o;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import hooks.android.StringTable;

public final class createByteVector {
    public static final Status F = new Status(8, StringTable.get(26939));
    /**
     * Weak keys let unreferenced entries drop out; the synchronized wrapper guards single
     * operations only.
     */
    final Set<blockCalls<?>> values = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    private final addDouble valueOf = new addDouble(this);

    public final void valueOf() {
        // Iterates an array snapshot, so adds or removes during the loop do not disturb it.
        for (blockCalls blockcalls : (blockCalls[]) this.values.toArray(new blockCalls[0])) {
            blockcalls.setCancelToken((addDouble) null);
            if (blockcalls.getCharacterSetECIByValue()) {
                this.values.remove(blockcalls);
            }
        }
    }

    final void values(blockCalls<? extends getSpans> blockcalls) {
        this.values.add(blockcalls);
        blockcalls.setCancelToken(this.valueOf);
    }
}
