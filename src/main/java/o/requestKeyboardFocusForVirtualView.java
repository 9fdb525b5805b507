/*
 * Subclass of setSmoothScrollingEnabled that hands
 * TransitionKtaddListener1.PlaybackStateCompatCustomAction and the full class name of
 * CardChangePasswordMobileOutput to its parent constructor.
 */
package o;

import com.solrotro.pfm.output.accountbalances.mycards.changepin.CardChangePasswordMobileOutput;

public final class requestKeyboardFocusForVirtualView extends setSmoothScrollingEnabled {
    public requestKeyboardFocusForVirtualView() {
        super(TransitionKtaddListener1.PlaybackStateCompatCustomAction, CardChangePasswordMobileOutput.class.getName());
    }
}
