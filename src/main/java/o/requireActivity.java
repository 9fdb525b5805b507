package o;

// Switch table over the showNow.RemoteActionCompatParcelizer constants.
public final class requireActivity {
    /**
     * Slots are indexed by constant minus one, so the constants must run from 1 to all().length. A
     * constant missing at run time leaves its slot 0, because NoSuchFieldError is swallowed.
     */
    public static final int[] values = new int[showNow.RemoteActionCompatParcelizer.all().length];

    static {
        try {
            values[showNow.RemoteActionCompatParcelizer.first - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.values - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.third - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.write - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.read - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.getCharacterSetECIByName - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[showNow.RemoteActionCompatParcelizer.valueOf - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
