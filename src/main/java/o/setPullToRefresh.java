package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor of a nullable value: every structural query goes to the original descriptor; only
 * the serial name (with '?' added) and nullability differ.
 */
public final class setPullToRefresh implements SerialDescriptor {
    public final SerialDescriptor original;
    private final String serialName;

    public setPullToRefresh(SerialDescriptor original) {
        this.original = original;
        this.serialName = original.getSerialName() + '?';
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof setPullToRefresh && this.original.equals(((setPullToRefresh) other).original));
    }

    @Override
    public final int hashCode() {
        return this.original.hashCode() * 31;
    }
}
