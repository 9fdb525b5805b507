/*
 * Static factory helpers that produce getRadius instances. Loading the class reads
 * setCardBackgroundColor.values.KEY first. create passes both of its arguments to
 * CardChangePinActivity.getCharacterSetECIByName with one shared message and then lets the flag
 * build the instance. unsupportedCreate does the same check on the class and then always throws.
 */
package o;

import hooks.android.StringTable;

public final class getPreventCornerOverlap {
    static {
        // Reading the key initialises its holder class
        setCardBackgroundColor.values.getCharacterSetECIByName key = setCardBackgroundColor.values.KEY;
    }

    public static getRadius unsupportedCreate(Class<? extends getRadius> cls) {
        // The class argument goes through the same check as in create before the throw, so a
        // failing check decides which exception the caller sees.
        CardChangePinActivity.getCharacterSetECIByName(cls, StringTable.get(2959));
        throw new UnsupportedOperationException(StringTable.get(2960));
    }

    public static getRadius create(setCardBackgroundColor.values flag, Class<? extends getRadius> cls, setPreventCornerOverlap setpreventcorneroverlap) {
        String a2 = StringTable.get(2961);
        CardChangePinActivity.getCharacterSetECIByName(cls, a2);
        CardChangePinActivity.getCharacterSetECIByName(setpreventcorneroverlap, a2);
        // The third argument is only checked; it does not take part in building the instance.
        return flag.create(cls);
    }
}
