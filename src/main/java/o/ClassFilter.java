/*
 * Type-adapter factory that decides whether a class is left out of reading or writing. create
 * checks version annotations, inner, local and anonymous status and the registered strategy lists.
 * It returns null when nothing applies, so the caller handles the type some other way. When a
 * direction is skipped, the adapter it returns consumes and drops the value on read or writes null
 * on write, and it fetches the real adapter lazily from the LevelStartEvent. The settings live in
 * public fields, and copy returns a shallow clone that shares the strategy lists.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ClassFilter implements RatingEvent, Cloneable {
    /**
     * Every user reads this shared instance's public fields, so changes should be made on a copy.
     */
    public static final ClassFilter DEFAULT = new ClassFilter();

    public boolean requireExpose;
    /**
     * -1.0 means no version limit, because excludeClass only reads the version annotations when
     * version differs from it.
     */
    public double version = -1.0D;
    public int excludedModifiers = 136;
    public boolean serializeInnerClasses = true;
    public List<LevelEndEvent> serializationStrategies = Collections.emptyList();
    public List<LevelEndEvent> deserializationStrategies = Collections.emptyList();

    @Override
    protected final Object clone() {
        return copy();
    }

    public final ClassFilter copy() {
        try {
            return (ClassFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch cannot normally run; it exists only
            // to satisfy the checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final <T> putRating<T> create(final LevelStartEvent level, final SessionEventMetadata<T> type) {
        Class<? super T> rawType = type.getCharacterSetECIByName;
        final boolean excludeClass = excludeClass(rawType);
        // A class excluded outright is skipped in both directions. Otherwise a direction is
        // skipped only if one of its strategies reports isCompleted.
        final boolean skipSerialize = excludeClass || hasStrategies(true);
        final boolean skipDeserialize = excludeClass || hasStrategies(false);

        if (skipSerialize || skipDeserialize) {
            return new putRating<T>() {
                // Resolved on first use, so no lookup happens in a direction that always skips.
                private putRating<T> delegate;

                @Override
                public final T valueOf(toBytes reader) {
                    if (skipDeserialize) {
                        // The value must still be consumed so that the reader ends up at the next
                        // token.
                        reader.skipValue();
                        return null;
                    }
                    return getDelegate().valueOf(reader);
                }

                @Override
                public final void values(SessionEventTransform writer, T t) {
                    if (skipSerialize) {
                        writer.nullValue();
                    } else {
                        getDelegate().values(writer, t);
                    }
                }

                private putRating<T> getDelegate() {
                    putRating<T> adapter = delegate;
                    if (adapter == null) {
                        // Fetched once with this factory and the same type, then cached for later
                        // calls.
                        adapter = level.getDelegateAdapter(ClassFilter.this, type);
                        delegate = adapter;
                    }
                    return adapter;
                }
            };
        }
        // Null signals that this factory does not handle the type.
        return null;
    }

    public final boolean excludeClass(Class<?> clazz) {
        SessionAnalyticsFilesManager until;
        SearchEvent since;
        if (version != -1.0D) {
            since = clazz.getAnnotation(SearchEvent.class);
            until = clazz.getAnnotation(SessionAnalyticsFilesManager.class);
            // Example with version 1.5: a class whose since value is 2.0 is excluded because 2.0 >
            // 1.5. A class whose until value is 1.5 is also excluded, because that bound is
            // inclusive (1.5 <= 1.5).
            if ((since != null && since.valueOf() > version) || (until != null && until.weight() <= version)) {
                return true;
            }
        }

        // inner classes
        if (!serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }

        // local/anonymous classes
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        return false;
    }

    public final boolean hasStrategies(boolean serialization) {
        List<LevelEndEvent> strategies = serialization ? serializationStrategies : deserializationStrategies;
        if (!strategies.isEmpty()) {
            for (LevelEndEvent strategy : strategies) {
                // The first strategy that reports isCompleted decides the answer. An empty list
                // returns false.
                if (strategy.isCompleted()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are exempt because enum constants with bodies are compiled as anonymous classes.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public static boolean isInnerClass(Class<?> clazz) {
        // 8 is the static modifier bit
        return clazz.isMemberClass() && (clazz.getModifiers() & 8) == 0;
    }
}
