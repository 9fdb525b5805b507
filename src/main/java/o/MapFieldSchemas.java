/*
 * Holds two shared MapFieldSchema instances made at class load: a LiteMapFieldSchema built
 * directly and a full one loaded by reflection from a string-table class name.
 */
package o;

import hooks.android.StringTable;

final class MapFieldSchemas {
    private static final MapFieldSchema fullImpl = MapFieldSchemas.loadFull();
    private static final MapFieldSchema liteImpl = new LiteMapFieldSchema();

    /**
     * Returns null when the reflective load failed.
     */
    static MapFieldSchema full() {
        return fullImpl;
    }

    static MapFieldSchema lite() {
        return liteImpl;
    }

    // Created by reflection; null when the class cannot be loaded or instantiated.
    private static MapFieldSchema loadFull() {
        try {
            return (MapFieldSchema) Class.forName(StringTable.get(28574)).getDeclaredConstructor().newInstance();
        } catch (Exception exception) {
            return null;
        }
    }
}
