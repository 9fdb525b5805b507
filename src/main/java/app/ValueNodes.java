package app;

import o.Node;

/**
 * Helpers over values.
 */
final class ValueNodes {
    private ValueNodes() {
    }

    /**
     * A new value of the same kind, escaping and reference flag; the caller fills in its items.
     */
    static Node shallowCopy(Node value) {
        Node copy = new Node();
        copy.kind = value.kind;
        copy.codes = value.codes.clone();
        copy.visible = value.visible;
        return copy;
    }
}
