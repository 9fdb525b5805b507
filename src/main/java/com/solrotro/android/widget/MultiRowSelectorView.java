/*
 * Shows a clickable selector made of a label, a value text and a table of up to eight label/value
 * rows, and checks that a value other than the default has been chosen. setupViews inflates the
 * layout, caches the row references and colors, and reads the label, default value and hint from
 * XML attributes. It then registers a ForbiddenValueValidator built from the default value and
 * hint before the parent's setup runs. The value setters switch between showing the default value
 * in the value color and a chosen value in the normal text color, and call refreshErrorState so
 * the error view follows. Rows are addressed by a 1-based index through getRowByIndex.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import hooks.android.StringTable;

import o.AppResources;
import o.ForbiddenValueValidator;
import common.FontUtils;
import o.ResourceIds;

public class MultiRowSelectorView extends ViewWithErrorView {

    /**
     * Names the child positions inside each table row. ordinal() is used as the child index, so
     * Label is child 0, Value is child 1 and Currency is child 2. Reordering the constants would
     * change which TextView each setter touches.
     */
    public enum MultiRowLabelTypeEnum {
        Label,
        Value,
        Currency
    };

    protected TextView valueView;
    protected String defaultValue;
    protected String hint;
    protected TableLayout tableLayout;
    protected TableRow row1;
    protected TableRow row2;
    protected TableRow row3;
    protected TableRow row4;
    protected TableRow row5;
    protected TableRow row6;
    protected TableRow row7;
    protected TableRow row8;
    private int selectedIndex = -1;
    /**
     * Shared by all instances and filled from resources by setDefaultTextColor, which setupViews
     * calls each time a view is built. It colors values that differ from the default value.
     */
    private static int defaultTextColor;

    public static final int valueTextColor;
    public static final int labelTextColor;
    protected ImageView dividerImage;

    static {
        // Registers this class with StringTable before the two lookups below. Both colors are
        // parsed once per class load, and Color.parseColor throws IllegalArgumentException if a
        // looked-up string is not a color it accepts.
        StringTable.init(MultiRowSelectorView.class, 377);
        valueTextColor = Color.parseColor(StringTable.get(26997));
        labelTextColor = Color.parseColor(StringTable.get(26998));
    }

    public MultiRowSelectorView(Context context) {
        super(context);
    }

    public MultiRowSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Caches the color used for value texts other than the default value.
     * 
     * @param context
     *            the context whose resources provide the color
     */
    public static void setDefaultTextColor(Context context) {
        MultiRowSelectorView.defaultTextColor = context.getResources()
                .getColor(
                        AppResources.Colors.defaultText);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        // Refreshes the shared static color before any setter on this view can read it.
        setDefaultTextColor(context);
        View.inflate(context, ResourceIds.Layouts.rowSelectorItem, this);

        tableLayout = (TableLayout) findViewById(ResourceIds.Views.tableLayout);

        // Starts from the resource hint text; the defaultValue attribute below may replace it.
        defaultValue = getResources()
                .getString(AppResources.Strings.defaultHintText);
        TextView labelView = (TextView) findViewById(ResourceIds.Views.labelText);
        valueView = (TextView) findViewById(ResourceIds.Views.valueText);
        dividerImage = (ImageView) findViewById(ResourceIds.Views.divider);

        dividerImage = (ImageView) findViewById(ResourceIds.Views.divider);

        row1 = (TableRow) findViewById(ResourceIds.Views.row1);
        row2 = (TableRow) findViewById(ResourceIds.Views.row2);
        row3 = (TableRow) findViewById(ResourceIds.Views.row3);
        row4 = (TableRow) findViewById(ResourceIds.Views.row4);
        row5 = (TableRow) findViewById(ResourceIds.Views.row5);
        row6 = (TableRow) findViewById(ResourceIds.Views.row6);
        row7 = (TableRow) findViewById(ResourceIds.Views.row7);
        row8 = (TableRow) findViewById(ResourceIds.Views.row8);

        valueView.setTextColor(valueTextColor);

        // Applies the label color to every cell in the rows from child 1 onward; child 0 is
        // skipped and keeps its layout color. Every cell in those rows must be a TextView, or the
        // cast throws ClassCastException.
        for (int i = 1; i < tableLayout.getChildCount(); i++) {
            TableRow row = (TableRow) tableLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                ((TextView) row.getChildAt(j)).setTextColor(labelTextColor);
            }
        }

        // Only the whole view is made clickable further down, so touches on these children fall
        // through to this view's own listener.
        labelView.setClickable(false);
        valueView.setClickable(false);
        dividerImage.setClickable(false);

        // Without XML attributes the label keeps its layout text, defaultValue keeps the resource
        // text and hint stays null.
        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs,
                    AppResources.Styleables.selectorStyleable);

            String labelTextAttr = a
                    .getString(AppResources.Styleables.labelAttr);
            // Each attribute is used only when, after trimming, it differs from this StringTable
            // value; the untrimmed attribute is what gets stored.
            String emptyText = StringTable.get(26999);
            if (labelTextAttr != null
                    && !emptyText.equals(labelTextAttr.trim())) {
                labelView.setText(labelTextAttr);
            }

            String defaultValueTextAttr = a
                    .getString(AppResources.Styleables.defaultValueAttr);
            if (defaultValueTextAttr != null
                    && !emptyText.equals(
                            defaultValueTextAttr.trim())) {
                defaultValue = defaultValueTextAttr;
            }

            // A local variable shadows the field here, so the field is written through this.hint.
            // When the attribute is missing or matches the lookup, the hint falls back to the same
            // resource text that seeds defaultValue.
            String hint = a.getString(AppResources.Styleables.hintAttr);
            if (hint != null && !emptyText.equals(hint.trim())) {
                this.hint = hint;
            } else {
                this.hint = context.getResources()
                        .getString(AppResources.Strings.defaultHintText);
            }

            // Recycles the TypedArray after its last read so it returns to the shared pool.
            a.recycle();
        }

        valueView.setText(defaultValue);

        this.setClickable(true);

        // At creation, no validation required
        checkOnFocusChanged = false;

        // Add initial validation for view
        ForbiddenValueValidator fieldValidator = new ForbiddenValueValidator(defaultValue, hint);
        // The list may not exist yet. The validator is added before super.setupViews, so it is
        // already in the list when the parent's setup runs.
        if (validators == null) {
            validators = new ArrayList<>();
        }
        validators.add(fieldValidator);
        super.setupViews(context, attrs);
    }

    public void setLabelText(String text) {
        ((TextView) findViewById(ResourceIds.Views.labelText)).setText(text);
    }

    /**
     * Sets a new default value and shows it in black with the regular font, whereas setValueText
     * shows the default in valueTextColor. The validator built in setupViews keeps the old default
     * string until clearValidators rebuilds it.
     */
    public void setDefaultValueTextForCustomsTax(String value) {
        defaultValue = value;
        valueView.setText(defaultValue);
        FontUtils.setTextViewRegularFont(valueView);
        valueView.setTextColor(Color.BLACK);
    }

    /**
     * Null, or text matching the StringTable value after trimming, resets the view to defaultValue
     * in valueTextColor. Otherwise the trimmed text is shown as HTML. Text equal to defaultValue
     * keeps the value color and default typeface; any other text gets defaultTextColor and the
     * regular font. For example, " Ankara " with default "Select" shows "Ankara" in
     * defaultTextColor. defaultValue must be non-null when that branch runs.
     */
    public void setValueText(String value) {
        valueView.setText(value);
        if (value == null || StringTable.get(27000).equals(value.trim())) {
            valueView.setText(defaultValue);
            valueView.setTextColor(valueTextColor);
        } else {
            valueView.setText(Html.fromHtml(value.trim()));
            if (defaultValue.equals(value.trim())) {
                valueView.setTextColor(valueTextColor);
                valueView.setTypeface(Typeface.DEFAULT);
            } else {
                valueView.setTextColor(defaultTextColor);
                FontUtils.setTextViewRegularFont(valueView);
            }
        }
        // Lets the parent re-evaluate the error display for the new text.
        super.refreshErrorState();
    }

    /**
     * Makes the row at the 1-based index visible, with the label as plain text and the value
     * parsed as HTML. Unlike setTextViewCustom, it does not call refreshErrorState.
     */
    public void setLabelAndValue(int index, String label, String value) {
        TableRow row = getRowByIndex(index);
        TextView labelTextView = ((TextView) row
                .getChildAt(MultiRowLabelTypeEnum.Label.ordinal()));
        TextView valueTextView = ((TextView) row
                .getChildAt(MultiRowLabelTypeEnum.Value.ordinal()));

        labelTextView.setVisibility(View.VISIBLE);
        valueTextView.setVisibility(View.VISIBLE);
        row.setVisibility(View.VISIBLE);

        labelTextView.setText(label);
        valueTextView.setText(Html.fromHtml(value));
    }

    /**
     * Fills one cell of a row: Value cells are parsed as HTML, while Label and Currency cells take
     * plain text. A textSize of zero or less keeps the current size; otherwise it is applied in
     * sp, so 14f gives 14sp. The regular font is applied only when requested; otherwise the
     * typeface is left as it was.
     */
    public void setTextViewCustom(int index, MultiRowLabelTypeEnum labelType,
            String text, int textColor, boolean isRegularFontRequired,
            float textSize) {
        TableRow row = getRowByIndex(index);
        TextView textView = ((TextView) row.getChildAt(labelType.ordinal()));

        textView.setVisibility(View.VISIBLE);
        row.setVisibility(View.VISIBLE);

        if (labelType.equals(MultiRowLabelTypeEnum.Value)) {
            textView.setText(Html.fromHtml(text));
        }

        else {
            textView.setText(text);
        }

        if (labelType.equals(MultiRowLabelTypeEnum.Currency)) {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setTextColor(textColor);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (isRegularFontRequired) {
            FontUtils.setTextViewRegularFont(textView);
        }
        super.refreshErrorState();
    }

    /**
     * Maps 1 to 8 onto the cached rows. 0, negative numbers and anything above 8 all return row1,
     * so an out-of-range index writes into the first row.
     */
    private TableRow getRowByIndex(int index) {
        switch (index) {
        case 1:
            return row1;
        case 2:
            return row2;
        case 3:
            return row3;
        case 4:
            return row4;
        case 5:
            return row5;
        case 6:
            return row6;
        case 7:
            return row7;
        case 8:
            return row8;
        }
        return row1;
    }

    /**
     * Follows the same steps as setValueText(String), but shows the default value in the accent
     * color resource. When the text equals defaultValue, the typeface is left unchanged here.
     */
    public void setValueText(String value, String color) {
        valueView.setText(value);
        if (value == null
                || StringTable.get(27001).equals(value.trim())) {
            valueView.setText(defaultValue);
            valueView
                    .setTextColor(getContext().getResources().getColor(
                            AppResources.Colors.accent));
            valueView.setTypeface(Typeface.DEFAULT);
        } else {
            valueView.setText(Html.fromHtml(value.trim()));
            if (defaultValue.equals(value.trim())) {
                valueView.setTextColor(getContext().getResources().getColor(
                        AppResources.Colors.accent));
            } else {
                valueView.setTextColor(defaultTextColor);
                FontUtils.setTextViewRegularFont(valueView);
            }
        }
        super.refreshErrorState();
    }

    /**
     * This view has no EditText, so this getter and getEditText both return null, and callers must
     * handle that.
     */
    @Override
    public final EditText getInputField() {
        return null;
    }

    public final View getFocusView() {
        return findViewById(ResourceIds.Views.focusView);
    }

    @Override
    public final EditText getEditText() {
        return null;
    }

    /**
     * Reads the Value cell of row 1, not valueView, so the result reflects the table contents
     * rather than the selector text.
     */
    @Override
    public final String getValueText() {
        return ((TextView) row1.getChildAt(MultiRowLabelTypeEnum.Value
                .ordinal())).getText().toString();
    }

    /**
     * After the parent stores the object, a null object resets the display to the default value;
     * this also refreshes the error state through setValueText.
     */
    @Override
    public void setDataObject(Object dataObject) {
        super.setDataObject(dataObject);
        if (dataObject == null) {
            setValueText(defaultValue);
        }
    }

    public final void setEditable(boolean isEditable) {
    }

    @Override
    public void setFocusChangedListener() {
    }

    /**
     * Clearing also drops the default-value validator, so it is rebuilt from the current
     * defaultValue and hint. This is the point where a default changed by
     * setDefaultValueTextForCustomsTax reaches validation.
     */
    @Override
    public final void clearValidators() {
        super.clearValidators();
        // Add the default validation back to view
        ForbiddenValueValidator fieldValidator = new ForbiddenValueValidator(defaultValue, hint);
        if (validators == null) {
            validators = new ArrayList<>();
        }
        validators.add(fieldValidator);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only hides the divider image; the view's clickability is unchanged.
     */
    public void setUnclickable() {
        dividerImage.setVisibility(View.GONE);
    }
}
