/*
 * Holds three strings, name, value and extra, which are set once by the constructor.
 */
package o;

public final class NameValueTableView {
    public final String name;
    public final String value;
    public final String extra;

    public NameValueTableView(String name, String value, String extra) {
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

}
