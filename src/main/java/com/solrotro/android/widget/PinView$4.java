/*
 * Click listener that selects a PinView field's content on tap, unless the hosting context is a
 * SelectionAware that reports selection disabled; any other context always gets the selection.
 */
package com.solrotro.android.widget;

import android.view.View;
import android.widget.EditText;

import o.SelectionAware;

final class PinView$4
    implements View.OnClickListener
{
    final PinView outer;
    final EditText editText;

    PinView$4(PinView pinview, EditText edittext)
    {
        outer = pinview;
        editText = edittext;
    }

    @Override
    public final void onClick(View view)
    {
        if (!(outer.getContext() instanceof SelectionAware) || ((SelectionAware)outer.getContext()).isSelectionEnabled())
            editText.selectAll();
    }
}
