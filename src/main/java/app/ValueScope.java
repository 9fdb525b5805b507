package app;

/**
 * Records the resolving of one value and gives the scopes of its parts: list items, map keys and
 * values, template tokens and a referenced macro.
 */
interface ValueScope {
    ValueScope listItemScope(int index);

    ValueScope addTransition(int index);

    ValueScope mapValueScope(int index);

    ValueScope setOrdering(int index);

    MacroScope macroScope();
}
