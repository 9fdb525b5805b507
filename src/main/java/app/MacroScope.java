package app;

/**
 * Records one macro expansion: the pass over its rules and the call it made.
 */
interface MacroScope {
    RuleEvaluation getFirst();

    CallScope callScope();
}
