/*
 * Builds a lookup table from each RepeatOnLifecycleHolder.Kind constant to a fixed case number
 * from 1 to 7. The table is filled once, when the class is loaded, and callers read it through the
 * public cases array.
 */
package o;

public final class KindSwitchMap {
    // case number for each kind, indexed by the kind's value minus one
    public static final int[] cases = new int[RepeatOnLifecycleHolder.Kind.all().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError for one constant leaves the
        // others filled, and a slot that is never assigned stays 0. For example, if FIRST is 1,
        // slot 0 gets case 1.
        try {
            cases[RepeatOnLifecycleHolder.Kind.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RepeatOnLifecycleHolder.Kind.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
