/*
 * Builds a lookup table sized by the number of Kind constants. Each constant, shifted down by one
 * so that FIRST lands at index FIRST - 1, maps to a case number from 1 to 7.
 */
package o;

// Switch map from the operation constants to case indices.
public final class BackStackRecordState {
    public static final int[] getCharacterSetECIByName = new int[RepeatOnLifecycleHolder.Kind.all().length];

    static {
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its slot at the default 0 while the other slots still
        // fill.
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[RepeatOnLifecycleHolder.Kind.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
