/*
 * Creates a reflective JSON adapter for a class. create checks the type, then getBoundFields walks
 * the class and each superclass up to Object, keeps the fields includeField accepts for writing or
 * reading, resolves their generic types and binds every JSON name to a FieldBinding in one ordered
 * map. Names come from SerializedName with its alternates, or else from the naming policy. The
 * value adapter comes from a JsonAdapter annotation, or else from the context. Adapter uses that
 * map with an object constructor to read and write whole JSON objects, and a JSON name claimed by
 * two fields stops the build with an exception.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

public final class ReflectiveAdapterFactory implements RatingEvent
{
    /**
     * Makes each selected field accessible before its binding is built, so private fields can be
     * read and set.
     */
    private final ReflectionAccessor accessor;
    /**
     * Supplies the instance constructor for the adapter and is passed along when a JsonAdapter
     * annotation is resolved.
     */
    private final SamplingEventFilter1 constructors;
    /**
     * Gives a field's JSON name when it has no SerializedName annotation.
     */
    private final putSuccess fieldNamingPolicy;
    private final ClassFilter exclusionFilter;
    private final onPredefined adapterFactory;
    
    public ReflectiveAdapterFactory(final SamplingEventFilter1 constructors, final putSuccess fieldNamingPolicy, final ClassFilter exclusionFilter, final onPredefined adapterFactory) {
        super();
        this.accessor = ReflectionAccessor.values();
        this.constructors = constructors;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.exclusionFilter = exclusionFilter;
        this.adapterFactory = adapterFactory;
    }
    
    // Returns true when the field takes part in writing (serialize) or in reading (!serialize)
    private static boolean includeField(final Field field, final boolean serialize, final ClassFilter filter) {
        // A type the filter rejects, a direction it rejects, or any modifier bit shared with
        // filter.excludedModifiers excludes the field.
        if (filter.excludeClass(field.getType()) || filter.hasStrategies(serialize) || (filter.excludedModifiers & field.getModifiers()) != 0x0) {
            return false;
        }
        // Version checks run only when the filter's version is not -1.0. With version 2.0, a
        // SearchEvent value of 3.0 drops the field, and so does a SessionAnalyticsFilesManager
        // weight of 2.0 or less.
        if (filter.version != -1.0) {
            final SearchEvent searchEvent = field.getAnnotation(SearchEvent.class);
            final SessionAnalyticsFilesManager sessionAnalyticsFilesManager = field.getAnnotation(SessionAnalyticsFilesManager.class);
            if ((searchEvent != null && searchEvent.valueOf() > filter.version) || (sessionAnalyticsFilesManager != null && sessionAnalyticsFilesManager.weight() <= filter.version)) {
                return false;
            }
        }
        // Synthetic fields fall through to the final return and are never included.
        if (!field.isSynthetic()) {
            // With this flag on, only fields with Expose enabled for this direction are kept:
            // serialize for writing, deserialize for reading.
            if (filter.requireExpose) {
                final Expose expose = field.getAnnotation(Expose.class);
                if (expose == null || (serialize ? !expose.serialize() : !expose.deserialize())) {
                    return false;
                }
            }
            // Field types flagged by isInnerClass are dropped unless serializeInnerClasses is set;
            // those flagged by isAnonymousOrLocal are always dropped.
            if (!filter.serializeInnerClasses && ClassFilter.isInnerClass(field.getType())) {
                return false;
            }
            if (ClassFilter.isAnonymousOrLocal(field.getType())) {
                return false;
            }
            // The strategy list is picked by direction, and the first strategy answering true
            // drops the field.
            final List<LevelEndEvent> list = serialize ? filter.serializationStrategies : filter.deserializationStrategies;
            if (!list.isEmpty()) {
                final InviteEvent inviteEvent = new InviteEvent(field);
                for (final LevelEndEvent levelEndEvent : list) {
                    if (levelEndEvent.getCharacterSetECIByName()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final <T> putRating<T> create(final LevelStartEvent levelStartEvent, final SessionEventMetadata<T> sessionEventMetadata) {
        final Class<? super T> rawType = sessionEventMetadata.getCharacterSetECIByName;
        // Primitive classes such as int.class fail this check, so create returns null and no
        // reflective adapter is made for them.
        if (Object.class.isAssignableFrom(rawType)) {
            return new Adapter<T>(this.constructors.constructorFor(sessionEventMetadata), this.getBoundFields(levelStartEvent, sessionEventMetadata, rawType));
        }
        return null;
    }
    
    /**
     * Collects bindings in a LinkedHashMap in declaration order, with the requested class's fields
     * first and then each superclass's. Adapter writes them in this same order.
     */
    private Map<String, BoundField> getBoundFields(final LevelStartEvent levelStartEvent, final SessionEventMetadata<?> sessionEventMetadata, final Class<?> clazz) {
        final LinkedHashMap<String, BoundField> linkedHashMap = new LinkedHashMap<String, BoundField>();
        // An interface yields an empty map, so its adapter writes an empty object and skips every
        // value it reads.
        if (clazz.isInterface()) {
            return linkedHashMap;
        }
        final Type type = sessionEventMetadata.type;
        SessionEventMetadata<?> currentType = sessionEventMetadata;
        // raw advances to the raw class of currentType, which is moved to the resolved superclass
        // at the end of each pass.
        for (Class<?> raw = clazz; raw != Object.class; raw = currentType.getCharacterSetECIByName) {
            for (final Field field : raw.getDeclaredFields()) {
                boolean serialize = includeField(field, true, this.exclusionFilter);
                final boolean deserialize = includeField(field, false, this.exclusionFilter);
                if (serialize || deserialize) {
                    this.accessor.makeAccessible(field);
                    // Type variables are resolved against the current resolved type: a field of
                    // type T in Base<T>, reached from Sub extends Base<String>, binds as String.
                    final Type fieldType = $Gson$Types.resolve(currentType.type, raw, field.getGenericType());
                    final SerializedName nameAnnotation = field.getAnnotation(SerializedName.class);
                    List<String> names;
                    if (nameAnnotation == null) {
                        names = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                    }
                    else {
                        final String name = nameAnnotation.value();
                        final String[] alternates = nameAnnotation.alternate();
                        if (alternates.length == 0) {
                            names = Collections.singletonList(name);
                        }
                        else {
                            // The primary name goes first, then the alternates. Value a with
                            // alternates b and c gives [a, b, c], and only a is written.
                            names = new ArrayList<String>(alternates.length + 1);
                            names.add(name);
                            for (int length2 = alternates.length, i = 0; i < length2; ++i) {
                                names.add(alternates[i]);
                            }
                        }
                    }
                    final int size = names.size();
                    BoundField previous = null;
                    for (int index = 0; index < size; ++index) {
                        final String jsonName = names.get(index);
                        // Only the first name is used for writing
                        if (index != 0) {
                            serialize = false;
                        }
                        final SessionEventMetadata<?> fieldMetadata = new SessionEventMetadata<Object>(fieldType);
                        final BoundField earlier = previous;
                        // Primitive fields get nullSafe, so a JSON null is never stored into them.
                        final boolean nullSafe = Primitives.isPrimitive(fieldMetadata.getCharacterSetECIByName);
                        final JsonAdapter jsonAdapter = field.getAnnotation(JsonAdapter.class);
                        putRating<?> adapter;
                        if (jsonAdapter != null) {
                            adapter = onPredefined.getCharacterSetECIByName(this.constructors, levelStartEvent, fieldMetadata, jsonAdapter);
                        }
                        else {
                            adapter = null;
                        }
                        // Recorded before the fallback below, so it is true only for an annotation
                        // adapter.
                        final boolean typeAdapterPresent = adapter != null;
                        if (adapter == null) {
                            adapter = levelStartEvent.getAdapter(fieldMetadata);
                        }
                        final FieldBinding fieldBinding = new FieldBinding(this, jsonName, serialize, deserialize, field, typeAdapterPresent, adapter, levelStartEvent, fieldMetadata, nullSafe);
                        // put returns the binding that this name displaced from another field.
                        // previous keeps the first such clash among this field's names, because a
                        // later name with no clash would otherwise reset it to null. With names a
                        // and b where only a clashes, previous stays the other field's binding for
                        // a.
                        previous = linkedHashMap.put(jsonName, fieldBinding);
                        if (earlier != null) {
                            previous = earlier;
                        }
                    }
                    // Any clash aborts the build, including a superclass field that shares a
                    // subclass field's name. The message carries the declared type and the
                    // clashing name.
                    if (previous != null) {
                        throw new IllegalArgumentException(type + StringTable.get(30903) + previous.name);
                    }
                }
            }
            // The superclass is resolved against the current type, so inherited generic fields
            // bind with concrete types.
            final Type superType = $Gson$Types.resolve(currentType.type, raw, raw.getGenericSuperclass());
            currentType = new SessionEventMetadata<Object>(superType);
        }
        return linkedHashMap;
    }
    
    /**
     * Reads and writes one JSON object for an instance, using the ordered name-to-binding map
     * built by getBoundFields.
     */
    public static final class Adapter<T> extends putRating<T>
    {
        private final getMaxByteSizePerFile<T> objectConstructor;
        private final Map<String, BoundField> boundFields;
        
        Adapter(final getMaxByteSizePerFile<T> objectConstructor, final Map<String, BoundField> boundFields) {
            super();
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }
        
        @Override
        public final T valueOf(final toBytes reader) {
            // A JSON null is consumed and yields null without constructing an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            final T instance = this.objectConstructor.valueOf();
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    // Unknown names, and bindings with reading off, have their value skipped, so
                    // extra JSON members are ignored.
                    final BoundField value = this.boundFields.get(reader.nextName());
                    if (value != null && value.deserialized) {
                        value.readField(reader, instance);
                    }
                    else {
                        reader.skipValue();
                    }
                }
            }
            catch (IllegalStateException ex) {
                // Reader state errors surface as JsonSyntaxException. Access errors are not
                // expected after makeAccessible and become AssertionError.
                throw new JsonSyntaxException(ex);
            }
            catch (IllegalAccessException ex2) {
                throw new AssertionError((Object)ex2);
            }
            reader.endObject();
            return instance;
        }
        
        @Override
        public final void values(final SessionEventTransform sessionEventTransform, final T t) {
            // A null instance writes a JSON null instead of an empty object.
            if (t == null) {
                sessionEventTransform.nullValue();
                return;
            }
            sessionEventTransform.beginObject();
            try {
                // Bindings are written in map order. Alternate names never write because their
                // serialized flag is off.
                for (final BoundField binding : this.boundFields.values()) {
                    if (binding.shouldWrite(t)) {
                        sessionEventTransform.name(binding.name);
                        binding.writeField(sessionEventTransform, t);
                    }
                }
            }
            catch (IllegalAccessException ex) {
                throw new AssertionError((Object)ex);
            }
            sessionEventTransform.endObject();
        }
    }
    
    /**
     * One JSON name bound to a field. serialized and deserialized tell whether the binding is
     * used for writing and for reading.
     */
    abstract static class BoundField
    {
        final String name;
        final boolean serialized;
        final boolean deserialized;
        
        protected BoundField(final String name, final boolean serialized, final boolean deserialized) {
            super();
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
        
        abstract void writeField(final SessionEventTransform transform, final Object target) throws IllegalAccessException;
        
        /**
         * Checked before the name is written, so a skipped binding emits neither name nor value.
         */
        abstract boolean shouldWrite(final Object target) throws IllegalAccessException;
        
        abstract void readField(final toBytes reader, final Object target) throws IllegalAccessException;
    }
}
