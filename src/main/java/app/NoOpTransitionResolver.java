/*
 * Resolver that accepts no class: supports is false for every class and resolve always throws, so
 * only a caller that skips supports reaches the exception.
 */
package app;

import hooks.android.StringTable;

final class NoOpTransitionResolver implements TransitionResolver {
    @Override
    public final boolean supports(Class<?> cls) {
        return false;
    }

    @Override
    public final TransitionLoader resolve(Class<?> cls) {
        throw new IllegalStateException(StringTable.get(17035));
    }
}
