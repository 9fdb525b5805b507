package app;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * For a macro's rules: a matched rule adds and removes the macro calls listed for it.
 */
final class MacroRuleCallback implements RuleMatchCallback {
    private final Map<Rule, List<FunctionCall>> addedCalls;
    private final Map<Rule, List<FunctionCall>> removedCalls;

    MacroRuleCallback(RuleEngine engine, Map<Rule, List<FunctionCall>> addedCalls, Map<Rule, List<String>> addedNames, Map<Rule, List<FunctionCall>> removedCalls, Map<Rule, List<String>> removedNames) {
        this.addedCalls = addedCalls;
        this.removedCalls = removedCalls;
    }

    @Override
    public final void onRuleMatched(Rule rule, Set<FunctionCall> added, Set<FunctionCall> removed, RuleScope scope) {
        List<FunctionCall> adds = this.addedCalls.get(rule);
        if (adds != null) {
            added.addAll(adds);
            scope.recordAdded();
        }
        List<FunctionCall> removes = this.removedCalls.get(rule);
        if (removes != null) {
            removed.addAll(removes);
            scope.recordRemoved();
        }
    }
}
