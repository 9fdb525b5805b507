/*
 * Handles a matched rule by adding its added calls to the first set and its removed calls to the
 * second, then recording both on the scope.
 */
package app;

import java.util.Set;

final class CollectingRuleCallback
implements RuleMatchCallback {
    CollectingRuleCallback(RuleEngine engine) {
    }

    @Override
    public final void onRuleMatched(Rule rule, Set<FunctionCall> successfulMatchesOnly, Set<FunctionCall> allAttempts, RuleScope vm) {
        successfulMatchesOnly.addAll(rule.getAddedCalls());
        allAttempts.addAll(rule.getRemovedCalls());
        vm.recordAdded();
        vm.recordRemoved();
    }
}
