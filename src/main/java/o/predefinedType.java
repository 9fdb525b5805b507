package o;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a field's value with the adapter of its runtime class when that is more specific than
 * the declared type; reading always uses the declared type's adapter.
 */
public final class predefinedType<T> extends putRating<T> {
    private final LevelStartEvent context;
    private final putRating<T> delegate;
    private final Type type;

    public predefinedType(LevelStartEvent context, putRating<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T valueOf(toBytes reader) {
        return this.delegate.valueOf(reader);
    }

    @Override
    public final void values(SessionEventTransform writer, T value) {
        putRating chosen = this.delegate;
        Type runtimeType = this.type;
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        if (runtimeType != this.type) {
            putRating runtimeAdapter = this.context.getAdapter(new SessionEventMetadata<Object>(runtimeType));
            // A reflective adapter for the runtime class loses to a declared type's own adapter.
            if (!(runtimeAdapter instanceof ReflectiveAdapterFactory.Adapter) || this.delegate instanceof ReflectiveAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        chosen.values(writer, value);
    }
}
