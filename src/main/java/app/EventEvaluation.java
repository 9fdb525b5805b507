package app;

/**
 * Records one event's evaluation: the rules it ran and the tag calls it made.
 */
interface EventEvaluation {
    RuleEvaluation getRuleEvaluation();

    CallScope getCallScope();
}
