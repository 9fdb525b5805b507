/*
 * Calls the setSmoothScrollingEnabled constructor with ParcelableVolumeInfo and the
 * ExternalLoginOutput class name.
 */
package o;

public final class performActionForHost extends setSmoothScrollingEnabled {
    public performActionForHost() {
        super(TransitionKtaddListener1.ParcelableVolumeInfo, com.solrotro.pfm.output.ExternalLoginOutput.class.getName());
    }
}
