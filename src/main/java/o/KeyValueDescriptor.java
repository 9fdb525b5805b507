package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Describes a map as a run of key-value pairs: even element indices are keys, odd ones values, and
 * elements are named by their index.
 */
public abstract class KeyValueDescriptor extends IndexedElementsDescriptor {
    private final String serialName;
    public final SerialDescriptor keyDescriptor;
    public final SerialDescriptor valueDescriptor;

    protected KeyValueDescriptor(String serialName, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor, byte marker) {
        super("map");
        this.serialName = serialName;
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return index % 2 == 0 ? this.keyDescriptor : this.valueDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueDescriptor)) {
            return false;
        }
        KeyValueDescriptor that = (KeyValueDescriptor) other;
        return this.serialName.equals(that.serialName) && this.keyDescriptor.equals(that.keyDescriptor) && this.valueDescriptor.equals(that.valueDescriptor);
    }

    @Override
    public int hashCode() {
        return (((this.serialName.hashCode() * 31) + this.keyDescriptor.hashCode()) * 31) + this.valueDescriptor.hashCode();
    }
}
