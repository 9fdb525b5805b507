package app;

import java.util.Set;

/**
 * Told of each rule that matched: puts the calls it adds into added and those it removes into
 * removed.
 */
interface RuleMatchCallback {
    void onRuleMatched(Rule rule, Set<FunctionCall> added, Set<FunctionCall> removed, RuleScope scope);
}
