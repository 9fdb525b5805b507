/*
 * Builds and shows a list-choice dialog from a list of items, with a title read from resources.
 * The constructor takes each item's display text and selected state from items that are
 * performAccessibilityAction, and show() passes them to an addOnTrimMemoryListener.Builder. In
 * single-choice mode a tap stores the index, calls the listener with that index and the original
 * list element, and dismisses the dialog.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;
import java.util.List;

public class sendAccessibilityEventUnchecked
{
    private boolean ready;
    /**
     * A value of -1 means no item is preselected.
     */
    public int checkedIndex;
    public boolean[] checkedItems;
    private boolean multiChoice;
    protected ChoiceListener listener;
    List items;
    private String[] itemTexts;
    private CharSequence title;
    private addOnTrimMemoryListener.Builder builder;
    private boolean cancelable;
    /**
     * Only a weak reference to the context is kept; show() builds the dialog from whatever it
     * still points to, so call it while the context is alive.
     */
    private WeakReference<Context> contextRef;
    
    private sendAccessibilityEventUnchecked(final Context context, final List list, final byte b) {
        this.checkedIndex = -1;
        this.ready = false;
        this.cancelable = true;
        this.contextRef = new WeakReference<Context>(context);
        this.title = context.getResources().getString(isRound.string.choice_dialog_title);
        this.ready = false;
        this.items = list;
        this.itemTexts = new String[list.size()];
        this.checkedItems = new boolean[list.size()];
        // Items that are not performAccessibilityAction keep a null text and are never checked.
        // With several selected items checkedIndex ends at the last one; for example, selections
        // at 1 and 3 give checkedIndex 3 while checkedItems marks both.
        for (int i = 0; i < list.size(); ++i) {
            final Object value = list.get(i);
            if (value instanceof performAccessibilityAction) {
                final performAccessibilityAction performAccessibilityAction = (performAccessibilityAction)value;
                this.itemTexts[i] = performAccessibilityAction.getTextItemToShow();
                if (performAccessibilityAction.isSelected()) {
                    this.checkedIndex = i;
                    this.checkedItems[i] = true;
                }
            }
        }
    }
    
    public sendAccessibilityEventUnchecked(final Context context, final List list) {
        this(context, list, (byte)0);
    }
    
    public final void show() {
        this.builder = new addOnTrimMemoryListener.Builder(this.contextRef.get());
        this.builder.params.title = this.title;
        if (this.multiChoice) {
            this.builder.params.items = this.itemTexts;
            this.builder.params.multiChoiceListener = new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n, final boolean b) {
                }
            };
            this.builder.params.checkedItems = this.checkedItems;
            this.builder.params.multiChoice = true;
        }
        else {
            this.builder.params.items = this.itemTexts;
            this.builder.params.clickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int checkedIndex) {
                    // The index is stored before the listener runs, so a listener reading
                    // checkedIndex already sees the new choice.
                    sendAccessibilityEventUnchecked.this.checkedIndex = checkedIndex;
                    if (sendAccessibilityEventUnchecked.this.listener != null) {
                        // Passes the original list element, not its display text.
                        sendAccessibilityEventUnchecked.this.listener.onChoice(checkedIndex, sendAccessibilityEventUnchecked.this.items.get(checkedIndex));
                    }
                    dialogInterface.dismiss();
                }
            };
            // Preselects checkedIndex; -1 shows nothing selected.
            this.builder.params.checkedItem = this.checkedIndex;
            this.builder.params.singleChoice = true;
        }
        this.builder.params.cancelable = this.cancelable;
        this.builder.show();
    }
    
    public final void setListener(final ChoiceListener listener) {
        this.listener = listener;
    }
    
    public interface ChoiceListener
    {
        void onChoice(final int p0, final Object p1);
    }
}
