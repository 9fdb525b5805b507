/*
 * A kotlinx SerialDescriptor that answers every structural query (kind, nullability, inline flag,
 * elements, annotations) by forwarding it to keyDescriptor. The only thing it changes is the
 * serial name, which the constructor builds once from the wrapped name and valueDescriptor's
 * simple name. Equality uses both wrapped objects, so two instances built from an equal pair
 * compare equal.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import hooks.android.StringTable;

public final class CityMobileOutput implements SerialDescriptor {
    private final SerialDescriptor keyDescriptor;
    /**
     * No descriptor query is answered from this field. It is used only for the serial name,
     * equals, hashCode and toString.
     */
    public final ApplicationInfoInput<?> valueDescriptor;
    private final String serialName;

    public CityMobileOutput(SerialDescriptor serialDescriptor, ApplicationInfoInput<?> applicationInfoInput) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(10535));
        CardChangePinActivity.checkNotNullParameter(applicationInfoInput, StringTable.get(10535));
        this.keyDescriptor = serialDescriptor;
        this.valueDescriptor = applicationInfoInput;
        // Example: a wrapped name Foo and a simple name Bar give Foo<Bar>. The name is computed
        // here once, and the getSerialName override returns it without recomputing.
        this.serialName = serialDescriptor.getSerialName() + '<' + applicationInfoInput.getSimpleName() + '>';
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return this.keyDescriptor.isNullable();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return this.keyDescriptor.isInline();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int index) {
        return this.keyDescriptor.isElementOptional(index);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.keyDescriptor.getKind();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.keyDescriptor.getElementsCount();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int index) {
        return this.keyDescriptor.getElementName(index);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String name) {
        // Only the name is null-checked here. The lookup, including the result for an unknown
        // name, comes from the wrapped descriptor.
        CardChangePinActivity.checkNotNullParameter((Object) name, StringTable.get(10536));
        return this.keyDescriptor.getElementIndex(name);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.keyDescriptor.getElementDescriptor(index);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getElementAnnotations(int index) {
        return this.keyDescriptor.getElementAnnotations(index);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getAnnotations() {
        return this.keyDescriptor.getAnnotations();
    }

    public final boolean equals(Object other) {
        Object obj;
        // Anything that is not a CityMobileOutput, null included, becomes null here, so the null
        // check below makes the method return false.
        if (other instanceof CityMobileOutput) {
            obj = other;
        } else {
            obj = null;
        }
        CityMobileOutput cityMobileOutput = (CityMobileOutput) obj;
        if (cityMobileOutput != null && CardChangePinActivity.areEqual(this.keyDescriptor, cityMobileOutput.keyDescriptor) && CardChangePinActivity.areEqual(cityMobileOutput.valueDescriptor, this.valueDescriptor)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash mixes valueDescriptor's hash with the cached name rather than hashing
        // keyDescriptor directly.
        return (this.valueDescriptor.hashCode() * 31) + this.serialName.hashCode();
    }

    public final String toString() {
        return StringTable.get(10537) + this.valueDescriptor + StringTable.get(10538) + this.keyDescriptor + ')';
    }
}
