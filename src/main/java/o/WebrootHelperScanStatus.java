/*
 * Passes its SerialDescriptor up to the parent class and reports a fixed string-table value as its
 * name.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class WebrootHelperScanStatus extends setVerticalSeperatorEnabled {
    public WebrootHelperScanStatus(SerialDescriptor serialDescriptor) {
        // The byte 0 argument selects the two-argument setVerticalSeperatorEnabled constructor.
        super(serialDescriptor, (byte) 0);
    }

    @Override
    public final String getName() {
        return StringTable.get(30698);
    }
}
