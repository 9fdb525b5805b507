/*
 * Text watcher that advances to the next PinView field once a digit is entered, so typing flows
 * through the four fields.
 */
package com.solrotro.android.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

final class PinView$5
    implements TextWatcher
{
    final PinView outer;
    final EditText editText;

    PinView$5(PinView pinview, EditText edittext)
    {
        outer = pinview;
        editText = edittext;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Only a length of exactly 1 advances; clearing a field (length 0) leaves focus where it
        // is. The parent check keeps focus inside the widget's row, so the last field stays
        // focused.
        if (editable.length() == 1)
        {
            View view = editText.focusSearch(66);
            if (view != null && view.getParent() == editText.getParent())
            {
                view.requestFocus();
                if (view instanceof EditText)
                    ((EditText) view).selectAll();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
