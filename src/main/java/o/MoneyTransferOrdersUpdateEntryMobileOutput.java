package o;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives an exception the source lines of the suspended calls it passed through: a copy of it,
 * caused by it, whose stack is its own followed by the frames of the call chain. The exception
 * itself comes back when it can't be copied with the same message or the chain has no frames.
 */
public final class MoneyTransferOrdersUpdateEntryMobileOutput {

    private MoneyTransferOrdersUpdateEntryMobileOutput() {
    }

    public static <E extends Throwable> E valueOf(E exception, SubmitButtonView frame) {
        List<StackTraceElement> frames = new ArrayList<>();
        for (SubmitButtonView f = frame; f != null; f = f.getCallerFrame()) {
            StackTraceElement element = f.getStackTraceElement();
            if (element != null) {
                frames.add(element);
            }
        }
        if (frames.isEmpty()) {
            return exception;
        }
        E copy = copyOf(exception);
        if (copy == null) {
            return exception;
        }
        StackTraceElement[] own = exception.getStackTrace();
        StackTraceElement[] trace = new StackTraceElement[own.length + frames.size()];
        System.arraycopy(own, 0, trace, 0, own.length);
        for (int i = 0; i < frames.size(); i++) {
            trace[own.length + i] = frames.get(i);
        }
        copy.setStackTrace(trace);
        return copy;
    }

    // A new instance of the exception's class caused by it, through the first constructor that
    // fits; null when none does or the copy's message differs.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E copyOf(E exception) {
        for (Constructor<?> constructor : exception.getClass().getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            Throwable copy;
            try {
                if (types.length == 2 && types[0] == String.class && types[1] == Throwable.class) {
                    copy = (Throwable) constructor.newInstance(exception.getMessage(), exception);
                } else if (types.length == 1 && types[0] == Throwable.class) {
                    copy = (Throwable) constructor.newInstance(exception);
                } else if (types.length == 1 && types[0] == String.class) {
                    copy = ((Throwable) constructor.newInstance(exception.getMessage())).initCause(exception);
                } else if (types.length == 0) {
                    copy = ((Throwable) constructor.newInstance()).initCause(exception);
                } else {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            String message = copy.getMessage();
            if (message == null ? exception.getMessage() == null : message.equals(exception.getMessage())) {
                return (E) copy;
            }
        }
        return null;
    }
}
