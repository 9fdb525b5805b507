/*
 * Thread and null assertions that log before throwing. The main-thread tests compare
 * Looper.getMainLooper().getThread() with Thread.currentThread(), so they also work on threads
 * that have no looper of their own.
 */
package app;

import android.os.Looper;
import android.util.Log;

import javax.annotation.Nullable;

import hooks.android.StringTable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class ThreadChecks
{
    /**
     * Logs an error naming the current and main threads under a StringTable tag, built from
     * entries 25119 to 25122, then throws IllegalStateException with errorMessage. The log line is
     * written before the throw, so it appears even if the exception is caught.
     */
    public static void throwIfOnMainThread(String errorMessage)
    {
        if(Looper.getMainLooper().getThread() == Thread.currentThread())
        {
            String current = String.valueOf(Thread.currentThread());
            String main = String.valueOf(Looper.getMainLooper().getThread());
            Log.e(StringTable.get(25122), (new StringBuilder(StringTable.get(25119))).append(current).append(StringTable.get(25120)).append(main).append(StringTable.get(25121)).toString());
            throw new IllegalStateException(errorMessage);
        } else
        {
            return;
        }
    }

    @EnsuresNonNull({
        "#1"
    })
    public static void checkNotNull(@Nullable Object obj)
    {
        if(obj == null)
            throw new IllegalArgumentException(StringTable.get(25123));
        else
            return;
    }

    /**
     * Hit dispatch runs off the main thread: a call from the main thread throws.
     */
    public static void checkWorkerThread()
    {
        throwIfOnMainThread("Call expected from worker thread");
    }

    /**
     * Mirror of throwIfOnMainThread: it logs with entries 25124 to 25127 and throws when the
     * caller is anything other than the main thread.
     */
    public static void throwIfOffMainThread(String errorMessage)
    {
        if(Looper.getMainLooper().getThread() != Thread.currentThread())
        {
            String current = String.valueOf(Thread.currentThread());
            String main = String.valueOf(Looper.getMainLooper().getThread());
            Log.e(StringTable.get(25127), (new StringBuilder(StringTable.get(25124))).append(current).append(StringTable.get(25125)).append(main).append(StringTable.get(25126)).toString());
            throw new IllegalStateException(errorMessage);
        } else
        {
            return;
        }
    }
}
