/*
 * Tracks the top activity of the most recent running task and runs the registered Task listeners
 * when it changes to one specific activity. checkForegroundChange compares the flattened component
 * name case-insensitively with the last one seen, so repeated polls of the same activity fire at
 * most once.
 */
package com.obdator.engine;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

// Simple monitor of the foreground activity

public final class ForegroundMonitor
{
    private static ArrayList<Task> listeners = new ArrayList<Task>();
    private static String lastForegroundActivity = null;

    /**
     * Runs listeners in order while holding the list lock; one that throws is logged and removed
     * for good, so later changes no longer reach it.
     */
    protected static void notifyListeners(Context context)
    {
        synchronized (listeners)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    listeners.get(i).run();
                }
                catch (Exception e)
                {
                    Logger2.error(StringTable.get(29716), e);
                    listeners.remove(i);
                    // the next listener has moved into this slot
                    i--;
                }
            }
        }
    }

    /**
     * Returns true only on the call that first sees the specific activity on top; a null reading
     * clears the last value, so the same activity showing again fires again.
     */
    protected static boolean checkForegroundChange(Context context)
    {
        String curForegroundActivity = getForegroundActivity(context);
        if (curForegroundActivity == null)
            lastForegroundActivity = null;
        else
        {
            if (!curForegroundActivity.equalsIgnoreCase(lastForegroundActivity))
            {
                lastForegroundActivity = curForegroundActivity;
                if (curForegroundActivity.equalsIgnoreCase(StringTable.get(29717)))
                {
                    notifyListeners(context);
                    return true;
                }
            }
        }
        return false;
    }

    private static String getForegroundActivity(Context context)
    {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringTable.get(29718));
        // Asks for just one task, the most recent, whose top activity is taken as the foreground
        // one.
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
        if (!taskInfo.isEmpty())
        {
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            return componentInfo.flattenToString();
        }
        else
            return null;
    }
}
