/*
 * Abstract single-character matcher; of(char) returns a SingleCharMatcher that matches only that
 * character.
 */
package o;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class FragmentSavedState

{
    protected FragmentSavedState() {
    }

    public abstract boolean matches(final char p0);

    public static FragmentSavedState of(char character)
    {
        return new SingleCharMatcher(character);
    }
}
