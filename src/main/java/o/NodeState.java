/*
 * Mutable holder for a node, five boolean flags and a size. toString lets ScatterDump write into a
 * builder of initial capacity 64, then appends the size between two StringTable strings; Node is
 * an empty marker interface.
 */
package o;

import hooks.android.StringTable;

public final class NodeState<D> {

    public NodeState.Node<D> node;

    public boolean isPresent;
    public boolean isLast;
    public boolean isFirst;
    public boolean isRead;
    public boolean hasValue;

    public int size;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        ScatterDump.appendTo(this, sb);
        return sb.append(StringTable.getString(40)).append(this.size)
                .append(StringTable.getString(41)).toString();
    }

    public interface Node<D> {
    }

}
