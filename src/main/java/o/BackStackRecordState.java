package o;

// Switch map from the operation constants to case indices.
public final class BackStackRecordState {
    /**
     * Sized by the constant count. Slots that are never assigned stay 0 and match no case.
     */
    public static final int[] getCharacterSetECIByName = new int[showNow.RemoteActionCompatParcelizer.all().length];

    static {
        try {
            // The constants are 1-based, hence the minus one. A missing constant throws
            // NoSuchFieldError, which is swallowed so class loading still succeeds and that slot
            // stays 0.
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.values - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.write - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.read - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.getCharacterSetECIByName - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            getCharacterSetECIByName[showNow.RemoteActionCompatParcelizer.valueOf - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
