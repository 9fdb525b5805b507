/*
 * Immutable key, value and boolean, each assigned once in the constructor and read only through
 * package-private getters.
 */
package o;

public final class KeyValueEntry {
    private final boolean flag;
    private final String value;
    private final String key;

    final boolean getFlag() {
        return flag;
    }

    final String getValue() {
        return value;
    }

    final String getKey() {
        return key;
    }

    public KeyValueEntry(String name, String value, boolean flag, int state, boolean bot) {
        this.key = name;
        this.value = value;
        this.flag = bot;
    }
}
