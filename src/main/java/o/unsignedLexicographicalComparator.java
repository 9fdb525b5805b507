package o;

import hooks.android.StringTable;

public abstract class unsignedLexicographicalComparator {
    protected static boolean primary;
    protected static boolean secondary;
    protected static int mode;

    static {
        StringTable.initClass(unsignedLexicographicalComparator.class, 413);
    }

    /**
     * Stores the mode and then sets two flags. Modes 0 and 1 set both flags, modes 2 and 3 set
     * only primary, and 4 or any other value clears both.
     */
    public static void setMode(int newMode) {
        mode = newMode;
        // Runs after mode is stored but before the flags change, so the listener sees the new mode
        // with the previous flags.
        TransitionKtaddListener1.onModeChanged();
        if (newMode == 0) {
            primary = true;
            secondary = true;
        } else if (newMode != 1) {
            if (newMode == 2) {
                primary = true;
                secondary = false;
            } else if (newMode != 3) {
                // Mode 4 and unknown modes end up the same way, with both flags false.
                if (newMode != 4) {
                    primary = false;
                    secondary = false;
                    return;
                }
                primary = false;
                secondary = false;
            } else {
                primary = true;
                secondary = false;
            }
        } else {
            primary = true;
            secondary = true;
        }
    }

    public static boolean isSecondary() {
        return secondary;
    }
}
