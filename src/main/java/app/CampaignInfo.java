/*
 * Holds campaign details in eight mutable fields, renders them as a keyed map through the
 * inherited formatMap, and merges them into another CampaignInfo. appendTo copies only values that
 * are set: non-empty strings, true flags and a non-zero percentage. Merging therefore never clears
 * a field the target already has.
 */
package app;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;
import core.Stringifier;

public final class CampaignInfo extends Stringifier {
    private String detail;
    private boolean flagged;
    private String title;
    private boolean enabled;
    private String extra;
    private double percentage;
    private String campaign;
    private String label;

    @Override
    public final String toString() {
        // Each field gets its own string-table key, and the boolean and double fields are boxed
        // before they are put.
        Map hashMap = new HashMap();
        hashMap.put(StringTable.get(24811), this.title);
        hashMap.put(StringTable.get(24812), this.label);
        hashMap.put(StringTable.get(24813), this.detail);
        hashMap.put(StringTable.get(24814), this.campaign);
        hashMap.put(StringTable.get(24815), Boolean.valueOf(this.enabled));
        hashMap.put(StringTable.get(24816), this.extra);
        hashMap.put(StringTable.get(24817), Boolean.valueOf(this.flagged));
        hashMap.put(StringTable.get(24818), Double.valueOf(this.percentage));
        return formatMap(hashMap);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final String getCampaign() {
        return this.campaign;
    }

    public final void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public final double getPercentage() {
        return this.percentage;
    }

    /**
     * The argument is cast to CampaignInfo without a check, so any other Stringifier subclass
     * makes this throw ClassCastException.
     */
    @Override
    public final void appendTo(Stringifier data) {
        boolean inRange = true;
        CampaignInfo info = (CampaignInfo) data;
        if (!TextUtils.isEmpty(this.title)) {
            info.title = this.title;
        }
        if (!TextUtils.isEmpty(this.label)) {
            info.label = this.label;
        }
        if (!TextUtils.isEmpty(this.detail)) {
            info.detail = this.detail;
        }
        if (!TextUtils.isEmpty(this.campaign)) {
            info.campaign = this.campaign;
        }
        // Only true is copied, so a false enabled here leaves the target's value as it was.
        if (this.enabled) {
            info.enabled = true;
        }
        if (!TextUtils.isEmpty(this.extra)) {
            info.extra = this.extra;
        }
        if (this.flagged) {
            info.flagged = this.flagged;
        }
        // Zero counts as unset and is skipped. Any other value must lie in 0 to 100 inclusive. For
        // example, 50.0 is copied, while 150.0, -1.0 or NaN fails the comparisons, so the check
        // receives false before the assignment.
        if (this.percentage != 0.0d) {
            double d = this.percentage;
            if (!(d >= 0.0d && d <= 100.0d)) {
                inRange = false;
            }
            Preconditions.checkArgument(inRange, StringTable.get(24810));
            info.percentage = d;
        }
    }
}
