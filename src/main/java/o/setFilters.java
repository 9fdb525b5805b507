package o;

import android.content.ClipData;

/**
 * Content offered to a view: the clip, where it came from (getCharacterSetECIByName) and the flags
 * it came with (valueOf).
 */
public interface setFilters {
    int getCharacterSetECIByName();

    ClipData getClip();

    int valueOf();
}
