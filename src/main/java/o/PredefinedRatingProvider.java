package o;

import hooks.android.w;

/**
 * Handles only types carrying AdapterAnnotation. For others it returns null so other factories can
 * handle the type.
 */
public final class PredefinedRatingProvider implements AdapterFactory {
    private final InstanceFactory filterProvider;

    public PredefinedRatingProvider(InstanceFactory instanceFactory) {
        this.filterProvider = instanceFactory;
    }

    @Override // o.AdapterFactory
    public final <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> type) {
        AdapterAnnotation annotation = type.rawType.getAnnotation(AdapterAnnotation.class);
        if (annotation == null) {
            return null;
        }
        return (ValueAdapter<T>) createRating(this.filterProvider, mapper, type, annotation);
    }

    /**
     * The annotated class may be an adapter, a factory, a serializer or a deserializer. Anything
     * else throws IllegalArgumentException.
     */
    static ValueAdapter<?> createRating(InstanceFactory instanceFactory, JsonMapper mapper, TypeDescriptor<?> type, AdapterAnnotation annotation) {
        ValueAdapter<?> adapter;
        Class<?> adapterClass = annotation.adapterClass();
        Object instance = instanceFactory.getConstructor(new TypeDescriptor<>(adapterClass)).construct();
        if (instance instanceof ValueAdapter) {
            adapter = (ValueAdapter) instance;
        } else if (instance instanceof AdapterFactory) {
            adapter = ((AdapterFactory) instance).create(mapper, type);
        } else {
            boolean isSerializer = instance instanceof TreeSerializer;
            if (!isSerializer && !(instance instanceof TreeDeserializer)) {
                throw new IllegalArgumentException(w.a(21526) + instance.getClass().getName() + w.a(21527) + type.toString() + w.a(21528));
            }
            TreeSerializer serializer = isSerializer ? (TreeSerializer) instance : null;
            // A class implementing both tree interfaces serves both directions. One that
            // implements only one leaves the other null.
            TreeDeserializer deserializer = instance instanceof TreeDeserializer ? (TreeDeserializer) instance : null;
            adapter = new TreeValueAdapter<>(serializer, deserializer, mapper, type);
        }
        // A factory returning null yields null unwrapped. wrapped() adds ValueAdapterWrapper only
        // around a real adapter.
        if (adapter == null || !annotation.wrapped()) {
            return adapter;
        }
        return new ValueAdapterWrapper(adapter);
    }
}
