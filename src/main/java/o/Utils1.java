/*
 * Shared constant table of setBasePropertiesDisabled values, visible to every implementer. A root
 * value is built from w.a(897). Thirty-one more are derived from it with read.branch, each using
 * the next string id from 898 through 928. The last two are not derived but reuse fields of
 * ReactiveGuide.
 */
package o;

import hooks.android.w;

public interface Utils1 {
    /**
     * Declared first because each following field calls read.branch while the interface
     * initializes. Static initializers run in textual order, so this field must come before every
     * field that uses it.
     */
    public static final setBasePropertiesDisabled read = new setBasePropertiesDisabled(w.a(897));
    /**
     * Each derived entry takes its string from its own id. Changing an id changes which string
     * that field is built from, while the field names play no part in it.
     */
    public static final setBasePropertiesDisabled getValue = read.branch(w.a(898));
    public static final setBasePropertiesDisabled onReceiveResult = read.branch(w.a(899));
    public static final setBasePropertiesDisabled MediaBrowserCompatItemReceiver = read.branch(w.a(900));
    public static final setBasePropertiesDisabled IconCompatParcelizer = read.branch(w.a(901));
    public static final setBasePropertiesDisabled MediaBrowserCompatMediaItem = read.branch(w.a(902));
    public static final setBasePropertiesDisabled MediaBrowserCompatCustomActionResultReceiver = read.branch(w.a(903));
    public static final setBasePropertiesDisabled describeContents = read.branch(w.a(904));
    public static final setBasePropertiesDisabled getFlags = read.branch(w.a(905));
    public static final setBasePropertiesDisabled fromMediaItemList = read.branch(w.a(906));
    public static final setBasePropertiesDisabled getDescription = read.branch(w.a(907));
    public static final setBasePropertiesDisabled fromMediaItem = read.branch(w.a(908));
    public static final setBasePropertiesDisabled writeToParcel = read.branch(w.a(909));
    public static final setBasePropertiesDisabled isBrowsable = read.branch(w.a(910));
    public static final setBasePropertiesDisabled isPlayable = read.branch(w.a(911));
    public static final setBasePropertiesDisabled getMediaId = read.branch(w.a(912));
    public static final setBasePropertiesDisabled toString = read.branch(w.a(913));
    public static final setBasePropertiesDisabled getExtras = read.branch(w.a(914));
    public static final setBasePropertiesDisabled fromMediaDescription = read.branch(w.a(915));
    public static final setBasePropertiesDisabled MediaDescriptionCompat = read.branch(w.a(916));
    public static final setBasePropertiesDisabled getIconBitmap = read.branch(w.a(917));
    public static final setBasePropertiesDisabled MediaBrowserCompatSearchResultReceiver = read.branch(w.a(918));
    public static final setBasePropertiesDisabled getIconUri = read.branch(w.a(919));
    public static final setBasePropertiesDisabled getMediaDescription = read.branch(w.a(920));
    public static final setBasePropertiesDisabled getSubtitle = read.branch(w.a(921));
    public static final setBasePropertiesDisabled getTitle = read.branch(w.a(922));
    public static final setBasePropertiesDisabled getCharacterSetECIByName = read.branch(w.a(923));
    public static final setBasePropertiesDisabled key27 = read.branch(w.a(924));
    public static final setBasePropertiesDisabled values = read.branch(w.a(925));
    public static final setBasePropertiesDisabled valueOf = read.branch(w.a(926));
    public static final setBasePropertiesDisabled key30 = read.branch(w.a(927));
    public static final setBasePropertiesDisabled getCharacterSetECIByValue = read.branch(w.a(928));
    /**
     * Aliases rather than new values: these refer to the same objects as ReactiveGuide's fields.
     * Note that write points at ReactiveGuide.getDescription, not at this interface's own
     * getDescription field.
     */
    public static final setBasePropertiesDisabled RemoteActionCompatParcelizer = ReactiveGuide.RemoteActionCompatParcelizer;
    public static final setBasePropertiesDisabled write = ReactiveGuide.getDescription;
}
