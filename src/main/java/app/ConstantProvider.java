/*
 * A setLaunchTypeVariables whose valueOf returns the object fixed at construction and ignores its
 * argument.
 */
package app;

import o.sessionHasTimedOut;
import o.setLaunchTypeVariables;

public final class ConstantProvider implements setLaunchTypeVariables {
    public final Object value;

    public ConstantProvider(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object valueOf(sessionHasTimedOut sessionhastimedout) {
        return this.value;
    }
}
