/*
 * Receives a content payload for a TextView and pastes its clip items into the view's editable
 * text. A payload whose getCharacterSetECIByName() is 2 is returned unchanged. Every other payload
 * is consumed and null is returned. Each item is turned into text according to flag bit 1. The
 * first non-null item replaces the current selection, and each later one is inserted at the
 * selection end after a StringTable separator.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import hooks.android.StringTable;

public final class LinearLayoutCompat
 implements setTextClassifier {

    @Override
    public final setFilters values(View view, setFilters payload) {
        String tag = StringTable.get(8076);
        // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, new StringBuilder(StringTable.get(8077)).append(payload).toString());
        }
        if (payload.getCharacterSetECIByName() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.valueOf();
        TextView textView = ((TextView) view);
        Editable text = ((Editable) textView.getText());
        Context context = textView.getContext();
        int inserted = 0;
        int index = 0;
        while (index < clip.getItemCount()) {
            CharSequence itemText = coerceItemText(context, clip.getItemAt(index), flags);
            if (itemText != null) {
                // Items that yield null text are skipped and do not count as the first insertion,
                // so the selection is replaced by the first item that actually has text.
                if (inserted == 0) {
                    replaceSelection(text, itemText);
                    inserted = 1;
                } else {
                    text.insert(Selection.getSelectionEnd(text), StringTable.get(8078));
                    text.insert(Selection.getSelectionEnd(text), itemText);
                }
            }
            index++;
        }
        return null;
    }

    // Flag bit 1 asks for plain text, so any spans are dropped.
    private static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
        if ((flags & 1) != 0) {
            CharSequence plain = item.coerceToText(context);
            return (plain instanceof Spanned) ? plain.toString() : plain;
        }
        return item.coerceToStyledText(context);
    }

    /**
     * Orders the two selection ends so a backwards selection such as start 5, end 2 becomes 2..5,
     * and clamps the -1 of a missing selection to 0. The cursor is collapsed to the range end
     * before replacing, and later items are inserted at that selection end.
     */
    private static void replaceSelection(Editable editable, CharSequence replacement) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        int start = Math.max(0, Math.min(selectionStart, selectionEnd));
        int end = Math.max(0, Math.max(selectionStart, selectionEnd));
        Selection.setSelection(editable, end);
        editable.replace(start, end, replacement);
    }

}
