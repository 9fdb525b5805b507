/*
 * Builds an int table once at class load. The slot for each Kind constant is that constant's value
 * minus one, and FIRST through SEVENTH are mapped to 1 through 7. Each store has its own try, so a
 * NoSuchFieldError for a constant absent at run time is swallowed and leaves that slot 0.
 */
package o;

// Switch table over the RepeatOnLifecycleHolder.Kind constants.
public final class requireActivity {
    public static final int[] values = new int[RepeatOnLifecycleHolder.Kind.all().length];

    static {
        try {
            values[RepeatOnLifecycleHolder.Kind.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RepeatOnLifecycleHolder.Kind.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
