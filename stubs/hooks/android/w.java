/*
 * Stand-in for the obfuscator's runtime (not this project's code): the short form of StringTable.
 */
package hooks.android;

public final class w {

    private w() {
    }

    public static String a(int id) {
        return StringTable.get(id);
    }

    public static void a(Class<?> owner, int id) {
        StringTable.init(owner, id);
    }
}
