/*
 * A mutable pair of an integer id and a name.
 */
package o;

public final class getPreviousSessionId {
    public String name;
    public int id;

    public getPreviousSessionId(int i, String str) {
        this.id = i;
        this.name = str;
    }
}
