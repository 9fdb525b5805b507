/*
 * Keeps two static getSharedElementSourceNames instances. One is created by reflection from a
 * class named in the string table, and the other is a getReturnTransition returned by getFallback.
 * values returns the reflective one, which is null when loading fails, so callers of values must
 * handle null.
 */
package o;

import hooks.android.StringTable;

final class getSharedElementReturnTransition {
    private static final getSharedElementSourceNames getCharacterSetECIByName = getSharedElementReturnTransition.createReflective();
    private static final getSharedElementSourceNames values = new getReturnTransition();

    private static getSharedElementSourceNames createReflective() {
        try {
            // Any failure is swallowed and yields null, whether the class is missing, has no
            // no-arg constructor or fails the cast.
            return (getSharedElementSourceNames)Class.forName(StringTable.get(12225)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception exception) {
            return null;
        }
    }

    static getSharedElementSourceNames getFallback() {
        return values;
    }

    static getSharedElementSourceNames values() {
        return getCharacterSetECIByName;
    }
}
