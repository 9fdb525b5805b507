/*
 * Pairs a reflected Method with the argument list it was invoked with, and formats the declaring
 * class name, method name and arguments through a StringTable pattern in toString.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import hooks.android.StringTable;

public final class InvocationRecord {
    private final List<?> arguments;
    final Method method;

    InvocationRecord(Method method, List<?> list) {
        this.method = method;
        // The list is wrapped in a read-only view, so nothing can change the arguments through
        // this record, but changes made to the original list still show through.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format(StringTable.a(12887), new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments});
    }
}
