/*
 * Holds nineteen public static strings, filled by the static initializer through StringTable.fill
 * with this class and 41. Reading any field triggers class initialization first, so the fill runs
 * before that read. The fields are not final and can be reassigned later.
 */
package app;

import hooks.android.StringTable;

public final class StringFields {
    public static String F;
    public static String IconCompatParcelizer;
    public static String MediaBrowserCompatCustomActionResultReceiver;
    public static String MediaBrowserCompatItemReceiver;
    public static String MediaBrowserCompatMediaItem;
    public static String RemoteActionCompatParcelizer;
    public static String aa;
    public static String fromMediaItem;
    public static String fromMediaItemList;
    public static String getCharacterSetECIByName;
    public static String getCharacterSetECIByValue;
    public static String getDescription;
    public static String getFlags;
    public static String getValue;
    public static String onReceiveResult;
    public static String read;
    public static String valueOf;
    public static String values;
    public static String write;

    static {
        // Fills the fields above from the string table.
        StringTable.fill(StringFields.class, 41);
    }
}
