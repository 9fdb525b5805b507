/*
 * Handles keyboard and editor actions for one digit field of PinView. It moves focus between
 * neighbouring fields, selects a field's content, and after the last field triggers validation.
 * Each of the four fields gets its own instance bound to that field. The delete, enter/done and
 * next paths are chosen by key code or IME action ID, and only the next path returns true to
 * consume the action.
 */
package com.solrotro.android.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hooks.android.w;

final class PinView$1
    implements TextView.OnEditorActionListener
{
    final PinView outer;
    final EditText editText;

    PinView$1(PinView pinview, EditText edittext)
    {
        outer = pinview;
        editText = edittext;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // Comparison value: a field whose trimmed text differs from this string counts as filled.
        String s = w.a(26822);
        // Key code 67 is KEYCODE_DEL. A filled field gets its content selected; otherwise focus
        // moves left (17 is FOCUS_LEFT), with no check that the neighbour belongs to this widget.
        if (keyevent != null && keyevent.getKeyCode() == 67)
        {
            if (((EditText) textview).getText() != null && ((EditText) textview).getText().toString() != null && !((EditText) textview).getText().toString().trim().equals(s))
            {
                ((EditText) textview).selectAll();
                return false;
            }
            View view = textview.focusSearch(17);
            if (view != null)
            {
                view.setFocusable(true);
                view.requestFocus();
                if (view instanceof EditText)
                    ((EditText) view).selectAll();
                return false;
            }
        } else
        if (keyevent != null && keyevent.getKeyCode() == 66 || i == 6)
        {
            View view1 = textview.focusSearch(66);
            if (view1 != null && view1.getParent() == textview.getParent())
            {
                view1.setFocusable(true);
                view1.requestFocus();
                if (view1 instanceof EditText)
                    ((EditText) view1).selectAll();
                return false;
            }
            outer.validate();
            outer.clearFocus();
        } else
        if (i >= 7 && i <= 16)
        {
            if (((EditText) textview).getText() != null && ((EditText) textview).getText().toString() != null && !s.equals(((EditText) textview).getText().toString().trim()))
            {
                ((EditText) textview).selectAll();
                return false;
            }
        } else
        if (i == 5)
        {
            if (textview.getId() == PinView.fourthPartOf(outer).getId())
            {
                outer.focusNextField(PinView.fourthPartOf(outer));
                return true;
            }
            View view2 = editText.focusSearch(66);
            if (view2 != null && view2.getParent() == editText.getParent())
            {
                view2.requestFocus();
                if (view2 instanceof EditText)
                    ((EditText) view2).selectAll();
                return true;
            }
        }
        return false;
    }
}
