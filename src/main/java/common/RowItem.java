package common;

import android.graphics.drawable.Drawable;

/**
 * One label and value line of a CorporateRowView. A colour or text size of -1 keeps the row's
 * default.
 */
public class RowItem {
    public String title;
    public String value;
    public boolean valueBold;
    public Drawable drawable;
    public boolean drawableVisible;
    public int labelTextColor = -1;
    public int valueTextColor = -1;
    public int labelTextSize = -1;
    public int valueTextSize = -1;
    public boolean twoLabel;
    public boolean hasTitle = true;
    public boolean accountLabel;

    public RowItem() {
    }

    public RowItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
