/*
 * Registry linking entry types from TimeoutManagerTimeoutType to layout-param holders. The static
 * block registers fourteen types, each with a StringTable key, and writes every pair into three
 * tables: key to type, type to key, and type to holder. layoutParamsFor looks the type up in the
 * type-to-holder table and asks the matching holder for its params.
 */
package o;

import java.util.Hashtable;

import hooks.android.StringTable;

public final class LayoutParamsRegistry {

    /**
     * Each holder is created once when the class loads and is shared by every lookup of its type.
     */
    private static LayoutParamsHolder loginPlaceholder = new LoginParamsHolder();

    private static LayoutParamsHolder dashboardPlaceholder = new WebViewActivity();

    private static LayoutParamsHolder mainPlaceholder = new MainActivity();

    private static LayoutParamsHolder recyclerViewPlaceholder = new BaseRecyclerViewAdapterRecyclerViewListCustomArgs();

    private static LayoutParamsHolder sectionedListPlaceholder = new BaseRecyclerViewAdapterSectionedListActivityArgs();

    private static LayoutParamsHolder idListPlaceholder = new BaseRecyclerViewAdapterIdListClass();

    private static LayoutParamsHolder listContainerPlaceholder = new BaseRecyclerViewAdapterListContainerModel();

    private static LayoutParamsHolder labelValuePlaceholder = new BaseRecyclerViewAdapterLabelValueTextViewModel();

    private static LayoutParamsHolder timerTypePlaceholder = new TimeoutManagerTimerType();

    private static LayoutParamsHolder tagFieldPlaceholder = new TagFieldParamsHolder();

    private static LayoutParamsHolder tagPlaceholder = new TagParamsHolder();

    private static LayoutParamsHolder tagWirePlaceholder = new TagWireParamsHolder();

    private static LayoutParamsHolder baseFragmentPlaceholder = new BaseFragmentActivity();

    private static LayoutParamsHolder externalWebPlaceholder = new ExternalWebContentActivity();

    /**
     * Hashtable rejects null keys and values, so a null StringTable key or type below makes class
     * initialization fail.
     */
    private static Hashtable typesByKey = new Hashtable();
    private static Hashtable placeholdersByType = new Hashtable();
    /**
     * Reverse of typesByKey; a type registered twice would keep only its last key here, while both
     * keys would stay in typesByKey.
     */
    private static Hashtable keysByType = new Hashtable();

    static {
        // Every block repeats the same three puts; a new type needs all three to keep the tables
        // consistent with each other.
        EntryType type = TimeoutManagerTimeoutType.loginType;
        String key = StringTable.get(6332);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, loginPlaceholder);

        type = TimeoutManagerTimeoutType.dashboardType;
        key = StringTable.get(6333);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, dashboardPlaceholder);

        type = TimeoutManagerTimeoutType.mainType;
        key = StringTable.get(6334);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, mainPlaceholder);

        type = TimeoutManagerTimeoutType.recyclerViewType;
        key = StringTable.get(6335);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, recyclerViewPlaceholder);

        type = TimeoutManagerTimeoutType.sectionedListType;
        key = StringTable.get(6336);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, sectionedListPlaceholder);

        type = TimeoutManagerTimeoutType.idListType;
        key = StringTable.get(6337);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, idListPlaceholder);

        type = TimeoutManagerTimeoutType.listContainerType;
        key = StringTable.get(6338);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, listContainerPlaceholder);

        type = TimeoutManagerTimeoutType.labelValueType;
        key = StringTable.get(6339);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, labelValuePlaceholder);

        type = TimeoutManagerTimeoutType.timerType;
        key = StringTable.get(6340);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, timerTypePlaceholder);

        type = TimeoutManagerTimeoutType.tagFieldType;
        key = StringTable.get(6341);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, tagFieldPlaceholder);

        type = TimeoutManagerTimeoutType.tagType;
        key = StringTable.get(6342);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, tagPlaceholder);

        type = TimeoutManagerTimeoutType.tagWireType;
        key = StringTable.get(6343);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, tagWirePlaceholder);

        type = TimeoutManagerTimeoutType.baseFragmentType;
        key = StringTable.get(6344);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, baseFragmentPlaceholder);

        type = TimeoutManagerTimeoutType.externalWebType;
        key = StringTable.get(6345);
        typesByKey.put(key, type);
        keysByType.put(type, key);
        placeholdersByType.put(type, externalWebPlaceholder);
    }

    /**
     * Returns null when the type has no registered holder. A null type throws NullPointerException
     * from Hashtable.get rather than returning null.
     */
    public static ConstraintsLayoutParams layoutParamsFor(PreferenceManager type) {
        LayoutParamsHolder p = (LayoutParamsHolder)placeholdersByType.get(type);
        if (p != null) {
            return p.getLayoutParams();
        }

        return null;
    }
}
