package o;

import com.google.android.gms.common.api.Scope;

import hooks.android.StringTable;

/**
 * Static API definitions: two RemoteActionCompatParcelizer instances, two builders, two scopes and
 * two fireWatchers.
 */
public final class excludeTarget {
    public static final fireWatchers.RemoteActionCompatParcelizer<matchNames> clientKeyPrimary =
            new fireWatchers.RemoteActionCompatParcelizer<matchNames>();
    public static final fireWatchers.RemoteActionCompatParcelizer<matchNames> getCharacterSetECIByName =
            new fireWatchers.RemoteActionCompatParcelizer<matchNames>();
    public static final fireWatchers.valueOf<matchNames, addListener> values =
            new clone();
    static final fireWatchers.valueOf<matchNames, clearValues> secondBuilder = new
            createAnimator();

    public static final Scope firstScope = new Scope(StringTable.get(9957));
    /**
     * Static fields initialise in source order, so the builders and parcelizers above must stay
     * declared before these lines or null is passed in.
     */
    public static final fireWatchers<addListener> getCharacterSetECIByValue = new fireWatchers<addListener>(
            StringTable.get(9959), values, clientKeyPrimary);
    public static final Scope getValue = new Scope(StringTable.get(9958));
    public static final fireWatchers<clearValues> read = new fireWatchers<clearValues>(
            StringTable.get(9960), secondBuilder, getCharacterSetECIByName);
}
