/*
 * Builds short debug labels for objects: identity-hash hex strings, a description of a Resumable
 * that survives a throwing toString, and simple class names.
 */
package app;

import kotlin.Result;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.MarketInfoMobileOutput;
import o.Resumable;

public final class DebugNames {
    /**
     * Uses the identity hash, so an overridden hashCode has no effect; an identity hash of 255
     * gives "ff".
     */
    public static final String identityHex(final Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * MarketInfoMobileOutput instances use their own toString; any other value becomes its
     * toString, "@" and its identity hex, with the class name taking the place of toString if that
     * call throws.
     */
    public static final String describeSafely(final Resumable<?> resumable) {
        String s;
        if (resumable instanceof MarketInfoMobileOutput) {
            s = resumable.toString();
        } else {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Appending the resumable calls its toString, which is the call that may throw.
                result = new StringBuilder().append(resumable).append('@')
                        .append(Integer.toHexString(System.identityHashCode(resumable))).toString();
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                CardChangePinActivity.checkNotNullParameter(e, StringTable.get(4949));
                result = new Result.Failure(e);
            }
            // A Result.Failure from the catch block means toString failed, so the class name is
            // used instead.
            s = (String) (result instanceof Result.Failure
                    ? new StringBuilder().append(resumable.getClass().getName()).append('@')
                    .append(Integer.toHexString(System.identityHashCode(resumable))).toString() : result);
        }
        return s;
    }

    public static final String simpleNameOf(final Object o) {
        // A null argument throws NullPointerException from getClass.
        return o.getClass().getSimpleName();
    }
}
