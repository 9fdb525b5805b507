/*
 * Implements ModuleCollector to check polymorphic subclass registrations against a discriminator
 * name. Only checkSubtype applies rules, throwing IllegalArgumentException with the subclass name
 * and kind or the clashing element name. The nullable flag turns off every check except the
 * polymorphic and contextual one. The other register methods only check that their arguments are
 * non-null and keep nothing. registerDefault wraps the serializer in a provider and passes it to
 * registerCallback.
 */
package app;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import hooks.android.StringTable;
import o.ApplicationInfoInput;
import o.CardChangePinActivity;
import o.FaqActivity;

public final class PolymorphicSubclassValidator implements ModuleCollector {
    private final boolean nullable;
    private final String discriminator;

    public PolymorphicSubclassValidator(boolean nullable, String discriminator) {
        // The discriminator must be non-null.
        CardChangePinActivity.checkParameterNotNull(discriminator, StringTable.get(6518));
        this.nullable = nullable;
        this.discriminator = discriminator;
    }

    @Override public <T> void registerDefault(ApplicationInfoInput<T> kClass, KSerializer<T> serializer) {
        CardChangePinActivity.checkParameterNotNull(kClass, StringTable.get(6521));
        CardChangePinActivity.checkParameterNotNull(serializer, StringTable.get(6521));
        // The serializer is wrapped in a provider object and forwarded; registerCallback only
        // null-checks it.
        this.registerCallback(kClass, (FaqActivity) new ModuleCollector$registerCallback$1(serializer));
    }

    /**
     * A subclass whose own kind is polymorphic or contextual is always rejected. When nullable is
     * false, list, map, enum and primitive kinds are also rejected, and no element of
     * the subclass may have the same name as the discriminator.
     */
    @Override public <Base, Sub extends Base> void checkSubtype(ApplicationInfoInput<Base> baseClass, ApplicationInfoInput<Sub> actualClass, KSerializer<Sub> actualSerializer) {
        CardChangePinActivity.checkParameterNotNull(baseClass, StringTable.get(6522));
        CardChangePinActivity.checkParameterNotNull(actualClass, StringTable.get(6522));
        CardChangePinActivity.checkParameterNotNull(actualSerializer, StringTable.get(6522));
        SerialDescriptor actualDescriptor = actualSerializer.getDescriptor();
        SerialKind actualKind = actualDescriptor.getKind();
        // Runs first and ignores nullable, so a polymorphic or contextual subclass fails with this
        // message even when the other checks are off.
        if (actualKind instanceof PolymorphicKind || CardChangePinActivity.areEqual(actualKind, SerialKind.CONTEXTUAL.INSTANCE)) {
            throw new IllegalArgumentException(StringTable.get(6523) + actualClass.getSimpleName() + StringTable.get(6529) + actualKind + StringTable.get(6530));
        } else if (!this.nullable && (CardChangePinActivity.areEqual(actualKind, StructureKind.LIST.INSTANCE) || CardChangePinActivity.areEqual(actualKind, StructureKind.MAP.INSTANCE) || (actualKind instanceof PrimitiveKind) || (actualKind instanceof SerialKind.ENUM))) {
            throw new IllegalArgumentException(StringTable.get(6523) + actualClass.getSimpleName() + StringTable.get(6524) + actualKind + StringTable.get(6525));
        } else if (!this.nullable) {
            int i = 0;

            // Every element name is compared; if the name at index 2 equals the discriminator, the
            // exception names the subclass and that element.
            for (int count = actualDescriptor.getElementsCount(); i < count; ++i) {
                String name = actualDescriptor.getElementName(i);
                if (CardChangePinActivity.areEqual(name, this.discriminator)) {
                    throw new IllegalArgumentException(StringTable.get(6526) + actualClass + StringTable.get(6527) + name + StringTable.get(6528));
                }
            }

        }
    }

    /**
     * Nothing is stored; only the null checks run.
     */
    @Override public <Base> void registerDefaultDeserializer(ApplicationInfoInput<Base> baseClass, FaqActivity<? super Base, ? extends SerializationStrategy<? super Base>> defaultDeserializerProvider) {
        CardChangePinActivity.checkParameterNotNull(baseClass, StringTable.get(6519));
        CardChangePinActivity.checkParameterNotNull(defaultDeserializerProvider, StringTable.get(6519));
    }

    /**
     * Also only null-checked; the provider is not kept.
     */
    @Override public <Base> void registerPolymorphic(ApplicationInfoInput<Base> baseClass, FaqActivity<? super String, ? extends DeserializationStrategy<? extends Base>> SRC) {
        CardChangePinActivity.checkParameterNotNull(baseClass, StringTable.get(6531));
        CardChangePinActivity.checkParameterNotNull(SRC, StringTable.get(6531));
    }

    @Override public <T> void registerCallback(ApplicationInfoInput<T> kClass, FaqActivity<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider) {
        CardChangePinActivity.checkParameterNotNull(kClass, StringTable.get(6520));
        CardChangePinActivity.checkParameterNotNull(provider, StringTable.get(6520));
    }
}
