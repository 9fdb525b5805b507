/*
 * Picks the first JSONObject of a list and returns null for an empty list. Only a non-empty list
 * makes it call report on the fragment with a StringTable message before returning element 0.
 */
package app;

import java.util.List;

import hooks.android.StringTable;

import org.json.JSONObject;
import o.CardChangePinActivity;
import o.GTBaseDialogFragment;
import o.PaymentURLDefinitions1;

public final class FirstJsonPicker implements PaymentURLDefinitions1 {
    private final GTBaseDialogFragment fragment;

    public FirstJsonPicker(GTBaseDialogFragment paymentsDialogFragment) {
        CardChangePinActivity.checkParameter(paymentsDialogFragment, StringTable.get(21366));
        this.fragment = paymentsDialogFragment;
    }

    @Override // app.PaymentURLDefinitions1
    public final JSONObject toJson(List<? extends JSONObject> list) {
        String label = StringTable.get(21367);
        // The list must be non-null, and the same label is reused for the second check below.
        CardChangePinActivity.checkParameter(list, label);
        if (list.isEmpty()) {
            return null;
        }
        this.fragment.report(StringTable.get(21368));
        CardChangePinActivity.checkParameter(list, label);
        return !list.isEmpty() ? list.get(0) : null;
    }
}
