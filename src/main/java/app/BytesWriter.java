package app;

import com.google.android.gms.internal.vision.zzfe;

public abstract class BytesWriter {
    /**
     * Implementations may throw zzfe.zzc, which callers must handle.
     */
    public abstract void transform(byte[] src, int srcOffset, int rounds) throws zzfe.zzc;
}
