/*
 * Passes the CHANGE_CARD_PASSWORD constant and the CardChangePasswordMobileOutput class name to
 * setSmoothScrollingEnabled.
 */
package o;

public final class sendEventForVirtualView extends setSmoothScrollingEnabled
{
    public sendEventForVirtualView() {
        super(TransitionKtaddListener1.CHANGE_CARD_PASSWORD, com.solrotro.pfm.output.accountbalances.mycards.changepin.CardChangePasswordMobileOutput.class.getName());
    }
}
