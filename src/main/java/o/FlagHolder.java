/*
 * Data node with a public dirty flag that starts false.
 */
package o;

public class FlagHolder implements DataNode {
    public boolean dirty;

    public FlagHolder() {
        this.dirty = false;
    }
}
