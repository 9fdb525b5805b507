package app;

/**
 * Records one rule: its negative and positive predicate calls, and whether it added or removed
 * calls.
 */
interface RuleScope {
    CallScope negativeScope();

    CallScope positiveScope();

    void recordAdded();

    void recordRemoved();
}
