/*
 * Key built from TransitionKtaddListener1.ResultReceiver and MarketInfoMobileOutput's fully
 * qualified class name, both passed to setSmoothScrollingEnabled.
 */
package app;

import com.solrotro.pfm.output.marketinfo.MarketInfoMobileOutput;

import o.TransitionKtaddListener1;
import o.setSmoothScrollingEnabled;

public final class MarketInfoMobileOutputKey extends setSmoothScrollingEnabled {
    public MarketInfoMobileOutputKey() {
        super(TransitionKtaddListener1.ResultReceiver, MarketInfoMobileOutput.class.getName());
    }
}
