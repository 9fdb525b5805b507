/*
 * Static guard methods that either return normally or throw: IllegalArgumentException for bad
 * arguments, IllegalStateException for bad state or thread, and NullPointerException for nulls.
 * Variants taking errorMessage use String.valueOf of it, so a null message becomes the text null;
 * the others use fixed StringTable entries. Value checks return their argument so they can be used
 * inline.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import core.MainThreadCheck;

import hooks.android.StringTable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Preconditions
{
    @EnsuresNonNull({
        "#1"
    })
    public static String checkNotEmpty(String s)
    {
        if(TextUtils.isEmpty(s))
            throw new IllegalArgumentException(StringTable.get(6353));
        else
            return s;
    }

    public static void checkArgument(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalArgumentException();
        } else
        {
            return;
        }
    }

    /**
     * Throws unless the calling thread's looper is the handler's looper. A thread with no looper
     * always fails and is named in the message by StringTable entry 6356; the message names both
     * the handler's thread and the current one.
     */
    public static void checkHandlerLooper(Handler handler)
    {
        Looper looper = Looper.myLooper();
        if(looper != handler.getLooper())
        {
            String s;
            if(looper != null)
                s = looper.getThread().getName();
            else
                s = StringTable.get(6356);
            String handlerThreadName = handler.getLooper().getThread().getName();
            StringBuilder stringbuilder = new StringBuilder(StringTable.get(6357));
            stringbuilder.append(handlerThreadName).append(StringTable.get(6358)).append(s).append(StringTable.get(6359));
            throw new IllegalStateException(stringbuilder.toString());
        } else
        {
            return;
        }
    }

    /**
     * Throws NullPointerException with StringTable entry 6360 for null, and otherwise returns the
     * reference, so the check can wrap an assignment.
     */
    @EnsuresNonNull({
        "#1"
    })
    public static <T> T checkNotNull(T reference)
    {
        if(reference == null)
        {
            throw new NullPointerException(StringTable.get(6360));
        } else
        {
            return reference;
        }
    }

    public static void checkState(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalStateException();
        } else
        {
            return;
        }
    }

    /**
     * Returns i unchanged so callers can check and assign in one step; only exactly 0 fails.
     */
    public static int checkNotZero(int i)
    {
        if(i == 0)
            throw new IllegalArgumentException(StringTable.get(6361));
        else
            return i;
    }

    public static void checkArgument(boolean expression, Object errorMessage)
    {
        if(!expression)
        {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else
        {
            return;
        }
    }

    /**
     * Throws on the main thread. checkTrue below is the exact opposite.
     */
    public static void checkFalse(String s)
    {
        if(MainThreadCheck.isMainThread())
        {
            throw new IllegalStateException(s);
        } else
        {
            return;
        }
    }

    public static void checkTrue(String s)
    {
        if(!MainThreadCheck.isMainThread())
        {
            throw new IllegalStateException(s);
        } else
        {
            return;
        }
    }

    @EnsuresNonNull({
        "#1"
    })
    public static <T> T checkNotNull(T reference, Object errorMessage)
    {
        if(reference == null)
        {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else
        {
            return reference;
        }
    }

    public static void checkState(boolean expression, Object errorMessage)
    {
        if(!expression)
        {
            throw new IllegalStateException(String.valueOf(errorMessage));
        } else
        {
            return;
        }
    }

    @EnsuresNonNull({
        "#1"
    })
    public static String checkNotEmpty(String s, Object errorMessage)
    {
        if(TextUtils.isEmpty(s))
        {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else
        {
            return s;
        }
    }

    /**
     * Unlike the one-argument form, this does no thread-name lookup and uses errorMessage as
     * given, even when it is null.
     */
    public static void checkHandlerLooper(Handler handler, String errorMessage)
    {
        if(Looper.myLooper() != handler.getLooper())
        {
            throw new IllegalStateException(errorMessage);
        } else
        {
            return;
        }
    }

    public static void checkLooperNotNamed()
    {
        Looper looper = Looper.myLooper();
        if(looper != null)
        {
            String s = looper.getThread().getName();
            String forbiddenName = StringTable.get(6354);
            // The check passes for threads without a looper. The == test catches the same string
            // instance, and a null thread name matches only when the entry is also null.
            if(s == forbiddenName || s != null && s.equals(forbiddenName))
                throw new IllegalStateException(StringTable.get(6355));
        }
    }
}
