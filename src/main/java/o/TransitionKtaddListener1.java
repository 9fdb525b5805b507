package o;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class TransitionKtaddListener1 {
    public static final String CHANGE_CARD_PASSWORD = "CHANGE_CARD_PASSWORD";
    public static final String ParcelableVolumeInfo = "ParcelableVolumeInfo";
    public static final String PlaybackStateCompatCustomAction = "PlaybackStateCompatCustomAction";
    public static final String RemoteActionCompatParcelizer = "RemoteActionCompatParcelizer";
    public static final String ResultReceiver = "ResultReceiver";
    public static final String addOnTrimMemoryListener = "addOnTrimMemoryListener";
    public static final String createFullyDrawnExecutor = "createFullyDrawnExecutor";
    public static final String getLastCustomNonConfigurationInstance = "getLastCustomNonConfigurationInstance";
    public static final String getQueueItem = "getQueueItem";
    public static final String invalidateMenu = "invalidateMenu";
    public static final String lambdanew2androidxactivityComponentActivity = "lambdanew2androidxactivityComponentActivity";
    public static final String linkType = "linkType";
    public static final String newHeartRating = "newHeartRating";
    public static final String preLoginCheck = "preLoginCheck";

    private TransitionKtaddListener1() {
    }

    /**
     * Called by unsignedLexicographicalComparator.setMode before its flags change. No listener in
     * the app registers for mode changes, so there is nothing to notify.
     */
    public static void onModeChanged() {
    }
}
