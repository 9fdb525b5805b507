/*
 * Wraps one Campaign, rejecting null through Preconditions.checkNotNull with a table-supplied
 * message.
 */
package app;

import hooks.android.StringTable;

public final class CampaignHolder {
    private final Campaign campaign;

    public CampaignHolder(Campaign campaign) {
        Preconditions.checkNotNull(campaign, StringTable.get(4956));
        this.campaign = campaign;
    }
}
