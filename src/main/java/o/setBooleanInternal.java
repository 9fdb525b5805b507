package o;

import java.lang.reflect.Method;

/**
 * Errors about a service method, naming the method they concern.
 */
final class setBooleanInternal {
    private setBooleanInternal() {
    }

    /** The message, formatted with args, followed by the method's class and name. */
    static RuntimeException valueOf(Method method, Throwable cause, String message, Object... args) {
        String text = String.format(message, args);
        return new IllegalArgumentException(text + '\n' + method.getDeclaringClass().getSimpleName() + '.' + method.getName(), cause);
    }
}
