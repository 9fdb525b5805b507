/*
 * Binds one JSON name to one reflected field and moves its value between an object and JSON
 * through an adapter. Writing reads the field reflectively and uses the stored adapter directly
 * only when it came from a JsonAdapter annotation. Reading asks the adapter for a value and stores
 * it with reflection.
 */
package o;

import java.lang.reflect.Field;

final class FieldBinding extends ReflectiveAdapterFactory.BoundField
{
    final Field field;
    final boolean typeAdapterPresent;
    final putRating read;
    final LevelStartEvent event;
    final SessionEventMetadata metadata;
    /**
     * True when the field's resolved type is primitive, as set by ReflectiveAdapterFactory;
     * readField uses it.
     */
    final boolean nullSafe;
    final ReflectiveAdapterFactory owner;
    
    FieldBinding(final ReflectiveAdapterFactory owner, final String s, final boolean serialize, final boolean deserialize, final Field field, final boolean typeAdapterPresent, final putRating<?> read, final LevelStartEvent event, final SessionEventMetadata metadata, final boolean nullSafe) {
        super(s, serialize, deserialize);
        this.owner = owner;
        this.field = field;
        this.typeAdapterPresent = typeAdapterPresent;
        this.read = read;
        this.event = event;
        this.metadata = metadata;
        this.nullSafe = nullSafe;
    }
    
    @Override
    void writeField(final SessionEventTransform sessionEventTransform, final Object o) throws IllegalAccessException {
        final Object value = this.field.get(o);
        putRating write;
        if (this.typeAdapterPresent) {
            write = this.read;
        }
        else {
            // Any other adapter is wrapped, on each write, in a new predefinedType along with the
            // context and the field's declared type.
            write = new predefinedType(this.event, this.read, this.metadata.type);
        }
        write.values(sessionEventTransform, value);
    }
    
    @Override
    void readField(final toBytes bytes, final Object o) throws IllegalAccessException {
        final Object valueOf = this.read.valueOf(bytes);
        // A null value is not stored into a primitive field, which keeps its current value;
        // Field.set would throw for null there.
        if (valueOf != null || !this.nullSafe) {
            this.field.set(o, valueOf);
        }
    }
    
    @Override
    public final boolean shouldWrite(final Object o) throws IllegalAccessException {
        // Bindings for alternate names have serialized off, so only a field's first name is ever
        // written.
        if (!this.serialized) {
            return false;
        }
        // A field that refers back to its own object is not written
        return this.field.get(o) != o;
    }
}
