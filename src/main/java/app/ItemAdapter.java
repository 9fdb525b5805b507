/*
 * Abstract adapter base that turns text from getItemText into rows, either inflated from a layout
 * resource or built as plain TextViews. getView checks the position against getCount, reuses or
 * creates the row, finds the TextView to fill, and styles it only when the resource is -1. The
 * resource value picks the path in createView: -1 builds a TextView, 0 yields null, and any other
 * value is inflated. A textViewId of 0 means the row itself is expected to be the TextView.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public abstract class ItemAdapter extends checkIndex {
    protected Context context;
    protected int dropDownResource;
    protected LayoutInflater inflater;
    protected int resource;
    protected int textViewId;
    private int dropDownTextColor = -15724528;
    private int textSize = 24;

    protected abstract CharSequence getItemText(int i);

    public ItemAdapter(Context context2) {
        this.context = context2;
        // Starts with an inflated row layout and textViewId 0, so unless useDefaultTextViewId is
        // called, text is set only when that layout's root is a TextView.
        this.resource = R.layout.row_type_currency_convertor;
        this.textViewId = 0;
        this.inflater = (LayoutInflater) context2.getSystemService(StringTable.get(2143));
    }

    public final void useDefaultTextViewId() {
        this.textViewId = R.id.currency_convertor_currency_code;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position returns null instead of a row.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            view = createView(this.resource, parent);
        }
        TextView textView = findTextView(view, this.textViewId);
        if (textView != null) {
            CharSequence item = getItemText(position);
            // A null item shows a fixed fallback text from StringTable instead.
            if (item == null) {
                item = StringTable.get(2145);
            }
            textView.setText(item);
            if (this.resource == -1) {
                styleTextView(textView);
            }
        }
        return view;
    }

    @Override
    public final View getDropDownView(View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createView(this.dropDownResource, parent);
        } else {
            view = convertView;
        }
        // Unlike getView, nothing is filled in here; with dropDownResource 0 and no convertView,
        // the result is null.
        if (this.dropDownResource == -1 && (view instanceof TextView)) {
            styleTextView((TextView) view);
        }
        return view;
    }

    private void styleTextView(TextView textView) {
        textView.setTextColor(this.dropDownTextColor);
        // Centered, single-line, bold sans-serif text in the fixed color and size fields.
        textView.setGravity(17);
        textView.setTextSize((float) this.textSize);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, 1);
    }

    private static TextView findTextView(View view, int id) {
        TextView textView;
        try {
            if (id == 0 && (view instanceof TextView)) {
                textView = (TextView) view;
            } else {
                textView = id != 0 ? (TextView) view.findViewById(id) : null;
            }
        } catch (ClassCastException e) {
            // A view with the given id that is not a TextView is reported as
            // IllegalStateException, with the cast failure kept as its cause.
            String message = StringTable.get(2144);
            throw new IllegalStateException(message, e);
        }
        return textView;
    }

    private View createView(int resource2, ViewGroup parent) {
        if (resource2 != -1) {
            if (resource2 != 0) {
                // attachToRoot is false, so the parent supplies only layout parameters and the
                // list attaches the row itself.
                return this.inflater.inflate(resource2, parent, false);
            }
            return null;
        }
        return new TextView(this.context);
    }
}
