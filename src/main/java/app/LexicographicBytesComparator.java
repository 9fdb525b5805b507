/*
 * Orders zzeo byte sequences by comparing their bytes pair by pair, each mapped through zzeo.zzb,
 * and falls back to size.
 */
package app;

import com.google.android.gms.internal.vision.zzeo;

import java.util.Comparator;

public final class LexicographicBytesComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        zzeo first = (zzeo) obj;
        zzeo second = (zzeo) obj2;
        ByteSequenceIterator it = (ByteSequenceIterator) first.iterator();
        ByteSequenceIterator it2 = (ByteSequenceIterator) second.iterator();
        while (it.hasNext() && it2.hasNext()) {
            int compare = Integer.compare(zzeo.zzb(it.nextByte()), zzeo.zzb(it2.nextByte()));
            if (compare != 0) {
                return compare;
            }
        }
        // Reached only when every shared position is equal, so a shorter sequence that is a prefix
        // of the other sorts first.
        return Integer.compare(first.size(), second.size());
    }
}
