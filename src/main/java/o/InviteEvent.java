/*
 * Holds a single reflective Field that is supplied at construction.
 */
package o;

import java.lang.reflect.Field;

public final class InviteEvent {
    private final Field field;

    public InviteEvent(Field field2) {
        this.field = field2;
    }
}
