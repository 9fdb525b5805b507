/*
 * Builds a StackTraceElement whose class is className, a dot and the given name, with a method
 * name from StringTable and the file and line of the throwable's top frame.
 */
package app;

import hooks.android.StringTable;

public final class TraceElements {
    public static final String className = null;

    public static final StackTraceElement createStackTraceElement(Throwable throwable, String str) {
        // A throwable with an empty stack trace makes this index throw
        // ArrayIndexOutOfBoundsException.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        return new StackTraceElement(className + '.' + str, StringTable.getString(17791), stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    static {
        StringTable.init(TraceElements.class, 480);
    }

}
