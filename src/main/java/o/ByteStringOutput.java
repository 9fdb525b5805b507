package o;

import com.google.android.gms.internal.gtm.zzps;
import com.google.android.gms.internal.gtm.zzqj;

/**
 * Builds a byte string of a size known in advance: the message writes itself to output(), and
 * build() hands the bytes on once every one of them has been written.
 */
public final class ByteStringOutput {
    private final byte[] buffer;
    private final zzqj output;

    public ByteStringOutput(int size) {
        this.buffer = new byte[size];
        this.output = zzqj.newInstance(buffer);
    }

    public final zzps build() {
        if (output.spaceLeft() != 0) {
            throw new IllegalStateException();
        }
        return zzps.copyFrom(buffer);
    }

    public final zzqj output() {
        return output;
    }
}
