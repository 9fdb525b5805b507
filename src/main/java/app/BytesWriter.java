package app;

import com.google.android.gms.internal.vision.zzga;

public abstract class BytesWriter {
    /**
     * Implementations may throw zzga.zza, which callers must handle.
     */
    public abstract void transform(byte[] src, int srcOffset, int rounds) throws zzga.zza;
}
