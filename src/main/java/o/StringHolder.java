/*
 * Mutable holder for one String that callers can read and reassign through a shared reference.
 */
package o;

public final class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
