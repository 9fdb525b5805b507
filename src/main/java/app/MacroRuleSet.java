package app;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rules that pick a macro's call, the calls (and their names) each rule adds or removes, and
 * the call used when no rule matches.
 */
final class MacroRuleSet {
    private final Set<Rule> rules;
    private final Map<Rule, List<FunctionCall>> addedCalls;
    private final Map<Rule, List<String>> addedNames;
    private final Map<Rule, List<FunctionCall>> removedCalls;
    private final Map<Rule, List<String>> removedNames;
    private final FunctionCall defaultCall;

    MacroRuleSet(Set<Rule> rules, Map<Rule, List<FunctionCall>> addedCalls, Map<Rule, List<String>> addedNames, Map<Rule, List<FunctionCall>> removedCalls, Map<Rule, List<String>> removedNames, FunctionCall defaultCall) {
        this.rules = rules;
        this.addedCalls = addedCalls;
        this.addedNames = addedNames;
        this.removedCalls = removedCalls;
        this.removedNames = removedNames;
        this.defaultCall = defaultCall;
    }

    final Set<Rule> getRules() {
        return this.rules;
    }

    final Map<Rule, List<FunctionCall>> getAddedCalls() {
        return this.addedCalls;
    }

    final Map<Rule, List<String>> getAddedNames() {
        return this.addedNames;
    }

    final Map<Rule, List<FunctionCall>> getRemovedCalls() {
        return this.removedCalls;
    }

    final Map<Rule, List<String>> getRemovedNames() {
        return this.removedNames;
    }

    /**
     * May be null: then a macro that no rule picks fails.
     */
    final FunctionCall getDefaultCall() {
        return this.defaultCall;
    }
}
