/*
 * Tracks pending calls so that they can be cancelled together. values registers a call and gives
 * it this tracker's cancel token. valueOf detaches the token from every tracked call and drops
 * each call whose tryCancel succeeds.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import hooks.android.StringTable;

public final class createByteVector {
    public static final Status F = new Status(8, StringTable.get(26939));
    /**
     * Weak keys let calls with no other references drop out without an explicit remove; the
     * wrapper synchronises single operations.
     */
    public final Set<PendingCall<?>> values = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    private final ResultRegistration valueOf = new ResultRegistration(this);

    public final void valueOf() {
        // Iterates a snapshot taken by toArray, so removing inside the loop is allowed; calls
        // whose tryCancel returns false stay tracked.
        for (PendingCall blockcalls : (PendingCall[]) this.values.toArray(new PendingCall[0])) {
            blockcalls.setCancelToken((ResultRegistration) null);
            if (blockcalls.tryCancel()) {
                this.values.remove(blockcalls);
            }
        }
    }

    public final void values(PendingCall<?> blockcalls) {
        this.values.add(blockcalls);
        blockcalls.setCancelToken(this.valueOf);
    }
}
