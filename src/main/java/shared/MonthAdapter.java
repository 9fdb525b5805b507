/*
 * The app's copy of the date picker library's month adapter under the name the obfuscated code gives it: one
 * row per month of the controller's year range.
 */
package shared;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public abstract class MonthAdapter extends BaseAdapter {

    protected final Context context;
    protected final DatePickerController controller;

    public MonthAdapter(Context context, DatePickerController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return Math.max(0, (controller.getMaxYear() - controller.getMinYear() + 1) * 12);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int year = controller.getMinYear() + position / 12;
        view.setText(String.format(java.util.Locale.ROOT, "%02d.%d", position % 12 + 1, year));
        return view;
    }
}
