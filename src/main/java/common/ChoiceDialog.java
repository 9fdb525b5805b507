package common;

import android.content.Context;

import java.util.List;

import o.sendAccessibilityEventUnchecked;

/**
 * The app's pick list dialog (o.sendAccessibilityEventUnchecked) under the name its callers use:
 * items show their text and preselection as o.performAccessibilityAction gives them, and a pick
 * tells the listener its position and the item.
 */
public final class ChoiceDialog extends sendAccessibilityEventUnchecked {
    public interface OnChoiceListener extends sendAccessibilityEventUnchecked.ChoiceListener {
    }

    public ChoiceDialog(Context context, List items) {
        super(context, items);
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        setListener(listener);
    }
}
