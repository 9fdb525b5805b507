package app;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import o.ApplicationInfoInput;
import o.FaqActivity;

/**
 * Receives the registrations of a serializer registry: contextual serializers by class, and the
 * subtypes and default serializers of polymorphic base classes.
 */
public interface ModuleCollector {

    <T> void registerDefault(ApplicationInfoInput<T> kClass, KSerializer<T> serializer);

    <Base, Sub extends Base> void checkSubtype(ApplicationInfoInput<Base> baseClass, ApplicationInfoInput<Sub> actualClass, KSerializer<Sub> actualSerializer);

    <Base> void registerDefaultDeserializer(ApplicationInfoInput<Base> baseClass, FaqActivity<? super Base, ? extends SerializationStrategy<? super Base>> defaultDeserializerProvider);

    <Base> void registerPolymorphic(ApplicationInfoInput<Base> baseClass, FaqActivity<? super String, ? extends DeserializationStrategy<? extends Base>> SRC);

    <T> void registerCallback(ApplicationInfoInput<T> kClass, FaqActivity<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider);
}
