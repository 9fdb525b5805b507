package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Describes a list: every element has the one element descriptor and is named by its index. The
 * serial name comes from getName.
 */
public abstract class setVerticalSeperatorEnabled extends IndexedElementsDescriptor {
    public final SerialDescriptor elementDescriptor;

    protected setVerticalSeperatorEnabled(SerialDescriptor elementDescriptor, byte marker) {
        super("list");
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
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return this.elementDescriptor;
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
