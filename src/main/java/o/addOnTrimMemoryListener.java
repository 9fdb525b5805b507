package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a dialog from what its params hold; the platform AlertDialog shows it.
 */
public final class addOnTrimMemoryListener {
    private addOnTrimMemoryListener() {
    }

    public static final class Builder {
        public final Params params = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A multi-choice list, else a single-choice list, else a plain list of items.
         */
        public final AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle(this.params.title);
            builder.setCancelable(this.params.cancelable);
            if (this.params.multiChoice) {
                builder.setMultiChoiceItems(this.params.items, this.params.checkedItems, this.params.multiChoiceListener);
            } else if (this.params.singleChoice) {
                builder.setSingleChoiceItems(this.params.items, this.params.checkedItem, this.params.clickListener);
            } else if (this.params.items != null) {
                builder.setItems(this.params.items, this.params.clickListener);
            }
            return builder.show();
        }
    }

    public static final class Params {
        public CharSequence title;
        public CharSequence[] items;
        public boolean[] checkedItems;
        public int checkedItem = -1;
        public boolean multiChoice;
        public boolean singleChoice;
        public boolean cancelable = true;
        public DialogInterface.OnClickListener clickListener;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    }
}
