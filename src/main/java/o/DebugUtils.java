/*
 * Debug helpers that give resource entry names for views and ids, and the file, line and method of
 * the calling code. Each result is built by joining fixed table strings around these values.
 */
package o;

import android.content.Context;
import android.view.View;

import hooks.android.StringTable;

public final class DebugUtils {

    public static String getViewName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            // Any failure, such as a view with no id or an id with no resource, falls back to a
            // fixed table string.
            return StringTable.get(17177);
        }
    }

    public static String getResourceName(Context context, int i) {
        // -1 is never looked up; it gets its own fixed string.
        if (i != -1) {
            try {
                return context.getResources().getResourceEntryName(i);
            } catch (Exception e) {
                // The numeric id is appended so the message still shows which id failed.
                return StringTable.get(17175) + i;
            }
        } else {
            return StringTable.get(17176);
        }
    }

    public static String getCallerLocation() {
        // Index 1 is the frame of the method that called this one; index 0 would be this method
        // itself.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return StringTable.get(17178) + stackTraceElement.getFileName() + StringTable.get(17179) + stackTraceElement.getLineNumber() + StringTable.get(17180);
    }

    public static String getCallerMethodLocation() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        // Adds the caller's method name on top of the file and line.
        return StringTable.get(17171) + stackTraceElement.getFileName() + StringTable.get(17172) + stackTraceElement.getLineNumber() + StringTable.get(17173) + stackTraceElement.getMethodName() + StringTable.get(17174);
    }
}
