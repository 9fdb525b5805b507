/*
 * Allocates a byte array of the requested size and passes it to zzfe.values, whose result callers
 * reach through getFields. build then wraps that same array in a zzex, which it returns as a zzeo.
 */
package app;

import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.internal.vision.zzex;
import com.google.android.gms.internal.vision.zzfe;

/**
 * Writes into a fixed-size buffer and wraps it as a {@link zzeo}.
 */
public final class CodedBufferBuilder {
    private final byte[] buffer;

    private final zzfe output;

    private CodedBufferBuilder(int size) {
        this.buffer = new byte[size];
        this.output = zzfe.values(this.buffer);
    }

    public final zzeo build() {
        this.output.aa();
        return new zzex(this.buffer);
    }

    public final zzfe getFields() {
        return this.output;
    }

    public CodedBufferBuilder(int size, IndexedByteIterator marker) {
        this(size);
    }
}
