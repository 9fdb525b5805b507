/*
 * Bundles a Context with two DependencyHandle values, assigned once by the constructor marked
 * @InjectConstructor.
 */
package o;

import android.content.Context;

final class ContextDependencies {
    final Context context;
    final DependencyHandle primary;
    final DependencyHandle secondary;

    @InjectConstructor
    ContextDependencies(Context context, DependencyHandle primary, DependencyHandle secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
