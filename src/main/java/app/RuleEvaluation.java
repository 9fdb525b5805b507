package app;

import java.util.Set;

/**
 * Records a pass over a set of rules and the calls that came out of it.
 */
interface RuleEvaluation {
    RuleScope newRuleScope();

    void setResultCalls(Set<FunctionCall> calls);
}
