package o;

import com.google.gson.annotations.JsonAdapter;

/**
 * Gives the adapter that a field's JsonAdapter annotation names: the named class is instantiated
 * and used as an adapter, or as a factory asked for one.
 */
public final class onPredefined {
    static putRating<?> getCharacterSetECIByName(SamplingEventFilter1 constructors, LevelStartEvent levelStartEvent, SessionEventMetadata<?> type, JsonAdapter annotation) {
        Object instance = constructors.constructorFor(new SessionEventMetadata<Object>(annotation.value())).valueOf();
        if (instance instanceof putRating) {
            return (putRating<?>) instance;
        }
        if (instance instanceof RatingEvent) {
            return ((RatingEvent) instance).create(levelStartEvent, type);
        }
        throw new IllegalArgumentException(instance.getClass().getName() + " is neither an adapter nor an adapter factory for " + type);
    }
}
