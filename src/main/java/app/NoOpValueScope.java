package app;

import java.util.Set;

import o.Node;

/**
 * Records nothing: used where a value is resolved outside any recorded event. Every part scope it
 * hands out is itself.
 */
final class NoOpValueScope implements ValueScope, MacroScope, RuleEvaluation, RuleScope, CallScope, PropertyScope {
    @Override
    public final ValueScope listItemScope(int index) {
        return this;
    }

    @Override
    public final ValueScope addTransition(int index) {
        return this;
    }

    @Override
    public final ValueScope mapValueScope(int index) {
        return this;
    }

    @Override
    public final ValueScope setOrdering(int index) {
        return this;
    }

    @Override
    public final MacroScope macroScope() {
        return this;
    }

    @Override
    public final RuleEvaluation getFirst() {
        return this;
    }

    @Override
    public final CallScope callScope() {
        return this;
    }

    @Override
    public final RuleScope newRuleScope() {
        return this;
    }

    @Override
    public final void setResultCalls(Set<FunctionCall> calls) {
    }

    @Override
    public final CallScope negativeScope() {
        return this;
    }

    @Override
    public final CallScope positiveScope() {
        return this;
    }

    @Override
    public final void recordAdded() {
    }

    @Override
    public final void recordRemoved() {
    }

    @Override
    public final PropertyScope propertyScope(String key) {
        return this;
    }

    @Override
    public final void setResult(Node result) {
    }

    @Override
    public final ValueScope intercept(Node rawValue) {
        return this;
    }
}
