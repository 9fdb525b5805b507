/*
 * Keeps the first three entries of a Constraints array. An array shorter than three makes the
 * constructor throw ArrayIndexOutOfBoundsException, and any further entries are ignored.
 */
package app;

import o.Constraints;

public final class ConstraintTriple {
    final Constraints first;
    final Constraints second;
    final Constraints third;

    public ConstraintTriple(Constraints[] constraintsArr) {
        this.first = constraintsArr[0];
        this.second = constraintsArr[1];
        this.third = constraintsArr[2];
    }
}
