package o;

import hooks.android.StringTable;

/**
 * Keys of the transaction complete pages (see NestedScrollView). The keys are hidden strings,
 * filled by the string table at class load.
 */
public final class run {
    public static String MediaBrowserCompatItemReceiver;
    public static String getDescription;
    public static String IconCompatParcelizer;
    public static String read;

    static {
        StringTable.init(run.class, 27825);
    }

    private run() {
    }
}
