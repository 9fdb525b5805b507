package app;

import java.util.List;

/**
 * A rule: it matches when none of its negative predicates and all of its positive ones hold, and
 * then adds some calls and removes others.
 */
final class Rule {
    private final List<FunctionCall> positivePredicates;
    private final List<FunctionCall> negativePredicates;
    private final List<FunctionCall> addedCalls;
    private final List<FunctionCall> removedCalls;

    Rule(List<FunctionCall> positivePredicates, List<FunctionCall> negativePredicates, List<FunctionCall> addedCalls, List<FunctionCall> removedCalls) {
        this.positivePredicates = positivePredicates;
        this.negativePredicates = negativePredicates;
        this.addedCalls = addedCalls;
        this.removedCalls = removedCalls;
    }

    /**
     * The positive predicates.
     */
    final List<FunctionCall> getResumed() {
        return this.positivePredicates;
    }

    final List<FunctionCall> getNegativePredicates() {
        return this.negativePredicates;
    }

    final List<FunctionCall> getAddedCalls() {
        return this.addedCalls;
    }

    final List<FunctionCall> getRemovedCalls() {
        return this.removedCalls;
    }
}
