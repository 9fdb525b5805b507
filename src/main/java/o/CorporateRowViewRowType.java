/*
 * Reports a push-opened metric from a Bundle, sending it to the tracker only when both required
 * extras are present, and returns whether it did.
 */
package o;

import android.os.Bundle;

import io.customer.sdk.events.Metric;

import hooks.android.StringTable;

public final class CorporateRowViewRowType
implements CorporateRowViewStatusType {
    /**
     * The tracker is obtained once when the object is constructed and reused for every call.
     */
    private final getLabelText tracker = setLabelText.INSTANCE.getTextLabel();

    @Override
    public final boolean trackOpenedEvent(Bundle bundle) {
        CardChangePinActivity.checkParameterNotNull(bundle, StringTable.get(14522));
        String first = bundle.getString(StringTable.get(14523));
        String second = bundle.getString(StringTable.get(14524));
        if (first != null && second != null) {
            getLabelText tracker = this.tracker;
            Metric metric = Metric.Opened;
            tracker.track(new getCssClass.PushMetric(first, metric, second));
            return true;
        }
        return false;
    }
}
