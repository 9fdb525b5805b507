/*
 * Finds and calls public constructors whose parameter types match a given list in order. The
 * static initializer builds two shared signatures once: Application then SavedStateHandle, and
 * SavedStateHandle alone. findConstructor picks a constructor by exact signature. newInstance
 * invokes it and turns reflection failures into RuntimeException.
 */
package app;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.collections.ArraysKt;
import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class ReflectionUtils {
    private static final List<Class<?>> classes;
    private static final List<Class<?>> singletonClasses;

    static {
        Class<?>[] signature = {Application.class, SavedStateHandle.class};
        String string = StringTable.getString(2650);
        CardChangePinActivity.checkParameterNotNull(signature, string);
        CardChangePinActivity.checkParameterNotNull(signature, string);
        // Arrays.asList gives a fixed-size list backed by the signature array, so elements can be
        // replaced but none added or removed. The Application-then-SavedStateHandle order is part
        // of the signature that findConstructor matches.
        List<Class<?>> list = Arrays.asList(signature);
        CardChangePinActivity.checkValueNotNull(list, string);
        classes = list;
        // Collections.singletonList gives an immutable list, unlike the fixed-size list above,
        // whose element can be replaced.
        List<Class<?>> singleton = Collections.singletonList(SavedStateHandle.class);
        CardChangePinActivity.checkValueNotNull(singleton, string);
        singletonClasses = singleton;
    }

    public static final List<Class<?>> getSingletonClasses() {
        return singletonClasses;
    }

    public static final List<Class<?>> getClasses() {
        return classes;
    }

    public static final <T extends ViewModel> T newInstance(Class<T> cls, Constructor<T> constructor, Object... args) {
        String string = StringTable.getString(2654);
        CardChangePinActivity.checkParameterNotNull(cls, string);
        CardChangePinActivity.checkParameterNotNull(constructor, string);
        CardChangePinActivity.checkParameterNotNull(args, string);
        try {
            // The arguments are copied with Arrays.copyOf, so the constructor receives a fresh
            // array of the same length instead of the caller's array.
            return constructor.newInstance(Arrays.copyOf(args, args.length));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringTable.getString(2658) + cls, e);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringTable.getString(2656) + cls + StringTable.getString(2657), e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException is unwrapped, so the exception thrown inside the
            // constructor itself becomes the cause.
            throw new RuntimeException(StringTable.getString(2655) + cls, e.getCause());
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T> Constructor<T> findConstructor(Class<T> cls, List<? extends Class<?>> list) {
        String string = StringTable.getString(2651);
        CardChangePinActivity.checkParameterNotNull(cls, string);
        CardChangePinActivity.checkParameterNotNull(list, string);
        // getConstructors returns only public constructors, in no fixed order. If a class has both
        // an exact match and a reordered one, which branch is reached first depends on that order.
        Constructor<?>[] constructors = cls.getConstructors();
        CardChangePinActivity.checkValueNotNull(constructors, string);
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            CardChangePinActivity.checkValueNotNull(parameterTypes, string);
            List<Class<?>> parameterList = ArraysKt.toList(parameterTypes);
            if (CardChangePinActivity.areEqual(list, parameterList)) {
                CardChangePinActivity.checkNotNull(constructor, string);
                return (Constructor<T>) constructor;
            } else if (list.size() == parameterList.size() && parameterList.containsAll(list)) {
                throw new UnsupportedOperationException(StringTable.getString(2652) + cls.getSimpleName() + StringTable.getString(2653) + list);
            }
        }
        // Returns null when no public constructor matches, so callers must check for null.
        return null;
    }
}
