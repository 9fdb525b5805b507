package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

/**
 * Feeds a wheel with one text row per item. Rows are inflated from the item layout that
 * initItemResources sets and show getItemText in its text view.
 */
public abstract class WheelTextAdapter {
    protected final Context context;
    private int itemResourceId;
    private int itemTextResourceId;

    protected WheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The currency row: row_type_currency_convertor with its name text view.
     */
    protected final void initItemResources() {
        this.itemResourceId = R.layout.row_type_currency_convertor;
        this.itemTextResourceId = R.id.currency_convertor_currency_name;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(this.itemResourceId, parent, false);
        }
        TextView text = (TextView) view.findViewById(this.itemTextResourceId);
        if (text != null) {
            text.setText(getItemText(index));
        }
        return view;
    }
}
