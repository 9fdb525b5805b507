package common;

import android.app.AlertDialog;
import android.content.Context;

import com.solrotro.android.dialog.ComboItem;

import java.util.List;

/**
 * A single-choice list of items (ComboItems show their display name). Picking an item checks it,
 * closes the list and tells the listener its position and the item.
 */
public final class ChoiceDialog {
    public interface OnChoiceListener {
        void onChoice(int position, Object object);
    }

    private final Context context;
    private final List items;
    private OnChoiceListener listener;
    /**
     * Which items are checked; only the last picked one is.
     */
    public boolean[] checkedItems;
    /**
     * The checked position, -1 for none.
     */
    public int checkedIndex = -1;

    public ChoiceDialog(Context context, List items) {
        this.context = context;
        this.items = items;
        this.checkedItems = new boolean[items.size()];
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[this.items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = this.items.get(i);
            labels[i] = item instanceof ComboItem ? ((ComboItem) item).getDisplayName() : String.valueOf(item);
        }
        new AlertDialog.Builder(this.context)
                .setSingleChoiceItems(labels, this.checkedIndex, (dialog, which) -> {
                    for (int i = 0; i < this.checkedItems.length; i++) {
                        this.checkedItems[i] = i == which;
                    }
                    this.checkedIndex = which;
                    dialog.dismiss();
                    if (this.listener != null) {
                        this.listener.onChoice(which, this.items.get(which));
                    }
                })
                .show();
    }
}
