package app;

import o.LevelStartEvent;
import o.SessionEventMetadata;
import o.predefinedType;
import o.putRating;

/**
 * Adapters for the map-valued fields of the generated Gson adapters.
 */
public final class MapAdapters {
    private MapAdapters() {
    }

    /**
     * The adapter for a field of the token's type: the one Gson gives for that type, written with
     * the adapter of the value's own class where that is more specific, as reflective fields are.
     */
    public static putRating create(LevelStartEvent gson, SessionEventMetadata token, Object value) {
        return new predefinedType(gson, gson.getAdapter(token), token.type);
    }
}
