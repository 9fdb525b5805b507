package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Describes a list: every element has the one element descriptor and is named by its index. The
 * serial name comes from getName.
 */
public abstract class setVerticalSeperatorEnabled implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    protected setVerticalSeperatorEnabled(SerialDescriptor elementDescriptor, byte marker) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String getName();

    @Override
    public final String getSerialName() {
        return getName();
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return this.elementDescriptor;
    }

    @Override
    public final boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof setVerticalSeperatorEnabled)) {
            return false;
        }
        setVerticalSeperatorEnabled that = (setVerticalSeperatorEnabled) other;
        return this.elementDescriptor.equals(that.elementDescriptor) && getName().equals(that.getName());
    }

    @Override
    public int hashCode() {
        return (this.elementDescriptor.hashCode() * 31) + getName().hashCode();
    }
}
