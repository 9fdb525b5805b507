/*
 * Builds a fixed registry when the class loads, tying each of 23 ReactiveGuide constants to a
 * StringTable name and to one shared Placeholder handler, then answers lookups by key. The static
 * block fills three Hashtables in step, so each key has one name and one handler, and each name
 * maps back to its key. valueOf reads only keyToBehavior: it finds the handler registered for a
 * key and returns what that handler's create produces, or null for an unknown key. The maps are
 * written only in the static block, so lookups need no setup call first.
 */
package o;

import java.util.Hashtable;

import hooks.android.StringTable;

public final class Guideline {
    /**
     * Read by valueOf. Hashtable rejects null keys and values, so a null constant or name here
     * makes class initialization fail with NullPointerException.
     */
    private static Hashtable keyToBehavior = new Hashtable();
    /**
     * Inverse of nameToKey: each key maps to the StringTable name it was registered under.
     */
    private static Hashtable keyToName = new Hashtable();
    /**
     * Name to key; if a name repeated, only the last key put for it would be kept.
     */
    private static Hashtable nameToKey = new Hashtable();

    /**
     * Each handler is created once here and shared by every valueOf call for its key, so any state
     * a handler holds is shared as well.
     */
    private static Placeholder defaultHandler = new acquireTempRect();
    private static Placeholder parseHandler = new parseBehavior();
    private static Placeholder prepareHandler = new prepareChildren();
    private static Placeholder releaseHandler = new releaseTempRect();
    private static Placeholder skipNextHandler = new resolveAnchoredChildGravity();
    private static Placeholder setupHandler = new setupForInsets();
    private static Placeholder insetXHandler = new setInsetOffsetX();
    private static Placeholder keylineHandler = new resolveKeylineGravity();
    private static Placeholder insetYHandler = new setInsetOffsetY();
    private static Placeholder applyInsetsHandler = new dispatchApplyWindowInsetsToBehaviors();
    private static Placeholder constrainHandler = new constrainChildRect();
    private static Placeholder coordinatorHandler = new CoordinatorLayout();
    private static Placeholder anchoredRectHandler = new getDesiredAnchoredChildRectWithoutConstraints();
    private static Placeholder layoutChildHandler = new layoutChild();
    private static Placeholder dependenciesHandler = new hasDependencies();
    private static Placeholder getKeylineHandler = new getKeyline();
    private static Placeholder topSortedHandler = new getTopSortedChildren();
    private static Placeholder layoutKeylineHandler = new layoutChildWithKeyline();
    private static Placeholder insetOffsetHandler = new offsetChildByInset();
    private static Placeholder interceptHandler = new performIntercept();
    private static Placeholder anchorHandler = new layoutChildWithAnchor();
    private static Placeholder touchHandler = new resetTouchBehaviors();
    private static Placeholder gravityHandler = new resolveGravity();

    static {
        // Each registration repeats the same three puts with the next constant and the next
        // StringTable id, 5253 through 5275 in order. A new key needs all three puts, or the maps
        // fall out of step.
        setBasePropertiesDisabled key = ReactiveGuide.RemoteActionCompatParcelizer;
        String strName = StringTable.get(5253);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, defaultHandler);

        key = ReactiveGuide.MediaBrowserCompatMediaItem;
        strName = StringTable.get(5254);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, parseHandler);

        key = ReactiveGuide.IconCompatParcelizer;
        strName = StringTable.get(5255);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, prepareHandler);

        key = ReactiveGuide.onReceiveResult;
        strName = StringTable.get(5256);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, releaseHandler);

        key = ReactiveGuide.MediaBrowserCompatCustomActionResultReceiver;
        strName = StringTable.get(5257);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, skipNextHandler);

        key = ReactiveGuide.MediaBrowserCompatItemReceiver;
        strName = StringTable.get(5258);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, setupHandler);

        key = ReactiveGuide.getDescription;
        strName = StringTable.get(5259);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, insetXHandler);

        key = ReactiveGuide.getSubtitle;
        strName = StringTable.get(5260);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, keylineHandler);

        key = ReactiveGuide.getMediaUri;
        strName = StringTable.get(5261);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, insetYHandler);

        key = ReactiveGuide.getBitmap;
        strName = StringTable.get(5262);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, applyInsetsHandler);

        key = ReactiveGuide.getBundle;
        strName = StringTable.get(5263);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, constrainHandler);

        key = ReactiveGuide.MediaMetadataCompat;
        strName = StringTable.get(5264);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, coordinatorHandler);

        key = ReactiveGuide.fromMediaMetadata;
        strName = StringTable.get(5265);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, anchoredRectHandler);

        key = ReactiveGuide.containsKey;
        strName = StringTable.get(5266);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, layoutChildHandler);

        key = ReactiveGuide.getLong;
        strName = StringTable.get(5267);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, dependenciesHandler);

        key = ReactiveGuide.getMediaMetadata;
        strName = StringTable.get(5268);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, getKeylineHandler);

        key = ReactiveGuide.getString;
        strName = StringTable.get(5269);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, topSortedHandler);

        key = ReactiveGuide.getRating;
        strName = StringTable.get(5270);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, layoutKeylineHandler);

        key = ReactiveGuide.getText;
        strName = StringTable.get(5271);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, insetOffsetHandler);

        key = ReactiveGuide.size;
        strName = StringTable.get(5272);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, interceptHandler);

        key = ReactiveGuide.keySet;
        strName = StringTable.get(5273);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, anchorHandler);

        key = ReactiveGuide.write;
        strName = StringTable.get(5274);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, touchHandler);

        // Last of the 23 registrations; because a later put replaces an earlier value, the order
        // would decide the winner if two constants were equal.
        key = ReactiveGuide.read;
        strName = StringTable.get(5275);

        nameToKey.put(strName, key);
        keyToName.put(key, strName);
        keyToBehavior.put(key, gravityHandler);
    }

    /**
     * Returns null both for an unregistered key and when the handler's create returns null, so the
     * result alone cannot tell these apart. A null key makes Hashtable.get throw
     * NullPointerException.
     */
    public static ConstraintsLayoutParams valueOf(PreferenceManager key) {
        ConstraintsLayoutParams result = null;
        // The lookup uses the key's equals and hashCode, so the argument must match one of the
        // constants stored above.
        Placeholder handler = (Placeholder) keyToBehavior.get(key);
        if (handler != null) {
            result = handler.create();
        }
        return result;
    }
}
