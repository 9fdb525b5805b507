package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class WebrootHelperScanStatus extends CollectionDescriptor {
    public WebrootHelperScanStatus(SerialDescriptor serialDescriptor) {
        // The byte 0 argument selects the two-argument CollectionDescriptor constructor.
        super(serialDescriptor, (byte) 0);
    }

    @Override
    public final String getName() {
        return StringTable.get(30698);
    }
}
