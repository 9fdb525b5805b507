/*
 * Abstract lookups: a serializer for a value under a base class, a deserializer by serialized
 * class name, and a contextual serializer given type-argument serializers.
 */
package app;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import o.ApplicationInfoInput;

/**
 * Looks up serializers by class, by value and by serialized class name.
 */
public abstract class SerializerRegistry {

    public abstract <T> SerializationStrategy<T> encodeValue(ApplicationInfoInput<? super T> baseClass, T value);

    public abstract <T> DeserializationStrategy<T> findPolymorphic(ApplicationInfoInput<? super T> baseClass, String serializedClassName);

    public abstract <T> KSerializer<T> contextual(ApplicationInfoInput<T> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers);

    public abstract void include(ModuleCollector other);

    /**
     * Private, so subclasses must use the byte constructor.
     */
    private SerializerRegistry() { }

    /**
     * The byte argument is ignored; it only gives subclasses an accessible constructor.
     */
    public SerializerRegistry(byte b) {
        this();
    }
}
