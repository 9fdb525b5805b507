/*
 * Builds an adapter for a type from the JsonAdapter annotation on the class held in the type's
 * getCharacterSetECIByName field. create finds the annotation and passes it to createRating.
 * createRating gets an instance of the annotation's value class from the SamplingEventFilter1
 * through constructorFor. A putRating instance is used as it is. A RatingEvent instance is asked
 * to create an adapter for the same mapper and type. A JsonSerializer or JsonDeserializer, or an
 * object that is both, is wrapped in a TreeValueAdapter. Last, nullSafe decides whether the result
 * is wrapped in a ValueAdapterWrapper.
 */
package o;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import hooks.android.w;

/**
 * Handles only types carrying JsonAdapter. For others it returns null so other factories can
 * handle the type.
 */
public final class PredefinedRatingProvider implements RatingEvent {
    private final SamplingEventFilter1 filterProvider;

    public PredefinedRatingProvider(SamplingEventFilter1 instanceFactory) {
        this.filterProvider = instanceFactory;
    }

    @Override // o.RatingEvent
    public final <T> putRating<T> create(LevelStartEvent mapper, SessionEventMetadata<T> type) {
        JsonAdapter annotation = type.getCharacterSetECIByName.getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        // Unchecked cast; the adapter's type parameter is trusted to match the requested type.
        return (putRating<T>) createRating(this.filterProvider, mapper, type, annotation);
    }

    static putRating<?> createRating(SamplingEventFilter1 instanceFactory, LevelStartEvent mapper, SessionEventMetadata<?> type, JsonAdapter annotation) {
        putRating<?> adapter;
        Class<?> adapterClass = annotation.value();
        Object instance = instanceFactory.constructorFor(new SessionEventMetadata<>(adapterClass)).valueOf();
        if (instance instanceof putRating) {
            adapter = (putRating) instance;
        } else if (instance instanceof RatingEvent) {
            // A nested factory may itself return null for this type; that null is passed through
            // as the result.
            adapter = ((RatingEvent) instance).create(mapper, type);
        } else {
            // An instance that implements both interfaces fills both roles. One that implements
            // only one leaves the other argument null.
            boolean isSerializer = instance instanceof JsonSerializer;
            if (!isSerializer && !(instance instanceof JsonDeserializer)) {
                // Any other value class is rejected with an IllegalArgumentException naming its
                // class and the target type.
                throw new IllegalArgumentException(w.a(21526) + instance.getClass().getName() + w.a(21527) + type.toString() + w.a(21528));
            }
            JsonSerializer serializer = isSerializer ? (JsonSerializer) instance : null;
            JsonDeserializer deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
            adapter = new TreeValueAdapter<>(serializer, deserializer, mapper, type);
        }
        // A factory returning null yields null unwrapped. nullSafe() adds ValueAdapterWrapper only
        // around a real adapter.
        if (adapter == null || !annotation.nullSafe()) {
            return adapter;
        }
        return new ValueAdapterWrapper(adapter);
    }
}
