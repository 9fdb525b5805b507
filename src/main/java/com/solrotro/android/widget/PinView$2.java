/*
 * Key listener for a PinView digit field, acting on a delete key press (action 0 is ACTION_DOWN,
 * 67 is KEYCODE_DEL). A filled field gets its content selected; otherwise focus moves to the field
 * on the left, which is then selected.
 */
package com.solrotro.android.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import hooks.android.w;

final class PinView$2
    implements View.OnKeyListener
{
    final PinView outer;

    PinView$2(PinView pinview)
    {
        outer = pinview;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        View view1;
        if (keyevent.getAction() == 0 && keyevent != null && keyevent.getKeyCode() == 67)
        {
            if (((EditText) view).getText() != null && ((EditText) view).getText().toString() != null && !((EditText) view).getText().toString().trim().equals(w.a(26278)))
            {
                ((EditText) view).selectAll();
                return false;
            }
            view1 = view.focusSearch(17);
            if (view1 != null)
            {
                view1.setFocusable(true);
                view1.requestFocus();
                if (view1 instanceof EditText)
                    ((EditText) view1).selectAll();
            }
        }
        // Always returns false, so the key event still reaches the field's default handling.
        return false;
    }
}
