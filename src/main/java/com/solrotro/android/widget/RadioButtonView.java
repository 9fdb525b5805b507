/*
 * Shows a labelled group of radio buttons bound to a list of ComboItem objects and reports the
 * chosen item's display value. Items come either from up to five XML attributes read in setupViews
 * or from setDataObject, which reuses buttons found at child positions 0 and 2 of the inflated
 * group and appends a separator image plus a new button for each further item. Each button is
 * tagged with a StringTable prefix and its running order and given an id, and getValueText turns
 * the checked button's tag back into an index into the stored list. isValid looks for a checked
 * button only when required is set.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrotro.android.dialog.ComboItem;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import common.AppResources;

public class RadioButtonView extends ViewWithErrorView {

    /**
     * Holds both the layout's own children and those appended by setDataObject; every other method
     * reads buttons from it.
     */
    private RadioGroup radioGroup;
    /**
     * Last list passed to setDataObject, null until then; getValueText indexes into it, so it must
     * be set before a checked value is read.
     */
    private List<ComboItem> values;
    // Separator and button views appended by setDataObject beyond those in the layout.
    private List<View> addedViews;
    /**
     * Public flag read by isValid; when false, isValid returns true without any check.
     */
    public boolean required;
    /**
     * Message shown by isValid when required is set and no button is checked; resolved once at
     * construction.
     */
    private String errorText = getResources().getString(AppResources.string.required_field_error);

    public RadioButtonView(Context context) {
        super(context);
    }

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        // Inflates the layout into this view, so radioGroup and the label can only be looked up
        // after this call.
        inflate(context, AppResources.layout.radio_button_view, this);

        radioGroup = findViewById(AppResources.id.radio_group);
        TextView label = findViewById(AppResources.id.label);

        // With null attributes no items are bound here, and the group keeps only the layout's own
        // children.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.RadioButtonView);
            String labelText = ta.getString(AppResources.styleable.RadioButtonView_label);
            if (!TextUtils.isEmpty(labelText)) {
                label.setText(labelText);
            }

            // Defaults to -1 when the attribute is absent, which the range check below treats as
            // no selection.
            int checked = ta.getInt(AppResources.styleable.RadioButtonView_checkedIndex, -1);

            // Items are read as a chain: item2 is read only if item1 is non-empty, and so on up to
            // item5, so an empty attribute ends the list and later ones are ignored. Each text is
            // used as both display name and value.
            String item0 = ta.getString(AppResources.styleable.RadioButtonView_item1);
            if (!TextUtils.isEmpty(item0)) {
                List<ComboItem> data = new ArrayList<>();

				ComboItem ci0 = new ComboItem();
				ci0.setDisplayName(item0);
				ci0.setDisplayValue(item0);
				data.add(ci0);

				String item1 = ta.getString(AppResources.styleable.RadioButtonView_item2);
				if (!TextUtils.isEmpty(item1)) {
					ComboItem ci1 = new ComboItem();
					ci1.setDisplayName(item1);
					ci1.setDisplayValue(item1);
					data.add(ci1);

					String item2 = ta.getString(AppResources.styleable.RadioButtonView_item3);
					if (!TextUtils.isEmpty(item2)) {
						ComboItem ci2 = new ComboItem();
						ci2.setDisplayName(item2);
						ci2.setDisplayValue(item2);
						data.add(ci2);

						String item3 = ta.getString(AppResources.styleable.RadioButtonView_item4);
						if (!TextUtils.isEmpty(item3)) {
							ComboItem ci3 = new ComboItem();
							ci3.setDisplayName(item3);
							ci3.setDisplayValue(item3);
							data.add(ci3);

							String item4 = ta.getString(AppResources.styleable.RadioButtonView_item5);
							if (!TextUtils.isEmpty(item4)) {
								ComboItem ci4 = new ComboItem();
								ci4.setDisplayName(item4);
								ci4.setDisplayValue(item4);
								data.add(ci4);
							}
						}
					}
				}

                // Marks the item at checkedIndex as selected only when it exists, e.g.
                // checkedIndex 1 with three items selects the second, while 4 with three items
                // selects none.
                if (checked >= 0 && data.size() > checked) {
                    data.get(checked).setSelectedItem(Boolean.TRUE);
                }

                // Binding goes through setDataObject, so attribute items get the same tags and ids
                // as items set from code.
                setDataObject(data);
            }
            ta.recycle();
        }
        super.setupViews(context, attrs);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public void setOnCheckedChangeListener(Context context) {
        // The context must implement RadioGroup.OnCheckedChangeListener, or this cast throws
        // ClassCastException. Replaces any listener set earlier on the group.
        radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) context);
    }

    public void setOnCheckChangedListener(RadioGroup.OnCheckedChangeListener listener) {
        // Sets the listener directly on the group, replacing any earlier one, including one set
        // through the Context overload.
        radioGroup.setOnCheckedChangeListener(listener);
    }

    // Binds the items to the radio buttons; children alternate between radio buttons and separator images
    public void setDataObject(List<ComboItem> comboData)
    {
        // Kept so getValueText can turn the index at the end of a button's tag back into an
        // item.
        values = comboData;
        // Created on the first bind, then reused for every later call.
        if (addedViews == null) {
            addedViews = new ArrayList<>();
        }
        // Removes the views appended by the previous call so repeated binds don't stack extra
        // buttons; the layout's own buttons stay and are overwritten below.
        for (View added : addedViews) {
            radioGroup.removeView(added);
        }
        addedViews.clear();
        // radioOrder counts bound items and becomes the tag suffix, while i is the child position
        // in the group.
        int radioOrder = 0;

        int i = 0;
        // Null entries are skipped without advancing i or radioOrder.
        for (ComboItem ci : comboData)
        {
            if (ci != null)
            {
                String tagPrefix = StringTable.get(15349);
                // i runs 0, 2, 4, ..., so only positions 0 and 2 reach this branch and the first
                // two items reuse the layout's children there. From the third non-null item on, a
                // new separator and button are appended.
                if (i < 3) {
                    // A child at i that is not a RadioButton is left alone and the item gets no
                    // button, though i still advances.
                    if (((RadioGroup) findViewById(AppResources.id.radio_group)).getChildAt(i) instanceof RadioButton) {
                        RadioButton rb = (RadioButton) ((RadioGroup) findViewById(AppResources.id.radio_group)).getChildAt(i);

                        if (rb != null) {
                            rb.setText(ci.displayName);

                            // The tag is the prefix followed by the item's order, e.g. the third
                            // item gets prefix + 2; getValueText parses this back.
                            rb.setTag(tagPrefix + radioOrder);
                            // The group tracks the checked button by id, and getValueText
                            // finds the button again through that id.
                            rb.setId(rb.hashCode());
                            radioOrder++;
                            // Every reused button's checked state is set explicitly, so a check
                            // left from a previous bind is cleared.
                            if (ci.selectedItem) {
                                rb.setChecked(true);
                            } else {
                                rb.setChecked(false);
                            }
                        }
                    }
                } else {

                    // Inflated with no parent: the temporary LinearLayout only supplies a
                    // separator image (child 0) and a button (child 1), which are moved into the
                    // group below.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(AppResources.layout.radio_button_item, null);
                    RadioButton rb = (RadioButton) layout.getChildAt(1);
                    // Taken before adding, so the separator lands at the current end and the
                    // button right after it.
                    int currentRadioButtonCount = ((RadioGroup) findViewById(AppResources.id.radio_group)).getChildCount();

                    if (rb != null) {
                        rb.setTag(tagPrefix + radioOrder);
                        rb.setId(rb.hashCode());
                        rb.setText(ci.displayName);
                        radioOrder++;
                        if (ci.selectedItem) {
                            rb.setChecked(true);
                        } else {
                            rb.setChecked(false);
                        }
                    }

                    ImageView iv = (ImageView) layout.getChildAt(0);

                    // Read before the button is detached so the same params can be reapplied
                    // inside the group.
                    LinearLayout.LayoutParams rbLayoutParam = (LinearLayout.LayoutParams) rb.getLayoutParams();

                    // A view may have only one parent, so both must leave the temporary layout
                    // before RadioGroup.addView accepts them.
                    layout.removeView(iv);
                    layout.removeView(rb);

                    ((RadioGroup) findViewById(AppResources.id.radio_group)).addView(iv, currentRadioButtonCount, iv.getLayoutParams());
                    ((RadioGroup) findViewById(AppResources.id.radio_group)).addView(rb, currentRadioButtonCount + 1, rbLayoutParam);
                    ((RadioGroup) findViewById(AppResources.id.radio_group)).getChildAt(currentRadioButtonCount + 1).setLayoutParams(rbLayoutParam);
                    // Recorded so the next setDataObject call removes them again.
                    addedViews.add(iv);
                    addedViews.add(rb);
                }

                // Steps two child positions per item, since buttons and separator images alternate
                // in the group.
                i += 2;
            }
        }
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public void setDataObject(ArrayList<ComboItem> spinnerData, Context context) {
        // The context is ignored; behaves exactly like setDataObject(List).
        setDataObject(spinnerData);
    }

    /**
     * Buttons sit at even child positions because separators alternate with them, so index 1 maps
     * to child 2; the child there must be a RadioButton or the cast throws.
     */
    public void setRadioTextWithIndex(int index, String value) {
        ((RadioButton) ((RadioGroup) findViewById(AppResources.id.radio_group)).getChildAt(index * 2)).setText(value);
    }

    public void setRadioButtonEnabled(String radioButtonTag, boolean enable) {
        // Looks the button up by its tag (prefix + order as set in setDataObject); a tag with no
        // match yields null and the call throws NullPointerException.
        radioGroup.findViewWithTag(radioButtonTag).setEnabled(enable);
    }

    /**
     * Only greys the text with the disabled color; the button stays clickable, unlike
     * setRadioButtonEnabled(tag, false).
     */
    public void setRadioButtonDisabled(String radioButtonTag) {
        ((RadioButton) radioGroup.findViewWithTag(radioButtonTag)).setTextColor(getResources().getColor(AppResources.color.disabled_text));
    }

    @Override
    public final void showError(String errorMessage) {
        super.showError(errorMessage);
    }

    @Override
    public final boolean isValid() {
        // With required set, at least one checked RadioButton anywhere in the group is needed, and
        // only then do the base class checks decide; with nothing checked the required-field error
        // is shown and false returned.
        if (required) {
            boolean isValid = false;

            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View v = radioGroup.getChildAt(i);

                if (v instanceof RadioButton) {
                    if (((RadioButton) v).isChecked()) {
                        isValid = true;
                        break;
                    }
                }
            }

            if (isValid) {
                isValid = super.isValid();
            } else {
                showError(errorText);
            }

            return isValid;
        } else {
            return true;
        }
    }

    @Override
    public final void onValueChanged() {
        super.onValueChanged();
    }

    @Override
    public void setFocusChangedListener() {
        // Listens on the group itself rather than on the individual buttons.
        radioGroup.setOnFocusChangeListener(focusChangeListener);
    }

    public void setLabelText(String value) {
        TextView label = findViewById(AppResources.id.label);
        // A null or empty value leaves the current label text unchanged.
        if (!TextUtils.isEmpty(value)) {
            label.setText(value);
        }
    }

    @Override
    public final String getValueText() {
        // Stays -1 unless a checked button's tag parses to an index inside values.
        int checked = -1;

        // With nothing checked the group returns -1, which findViewById resolves to null, so the
        // fallback value is returned.
        RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
        if (rb != null) {
            // Only tags containing this StringTable entry are parsed; any other tag leaves checked
            // at -1.
            if (((String) rb.getTag()).contains(StringTable.get(15347))) {
                // The tag ends with the item's index
                String tag = (String) rb.getTag();
                String tagPrefix = StringTable.get(15349);
                // With the prefix, the rest is parsed as a whole number, so prefix + 12 gives 12;
                // without it only the last character is read as a digit.
                checked = tag.startsWith(tagPrefix) ? Integer.parseInt(tag.substring(tagPrefix.length())) : Character.getNumericValue(tag.charAt(tag.length() - 1));

                // An index past the end of values is treated as no selection, e.g. 3 with a
                // three-item list.
                if (checked >= values.size()) {
                    checked = -1;
                }
            }
        }

        // Returns the item's display value, or a fixed StringTable entry when no usable button is
        // checked.
        return checked >= 0 ? values.get(checked).displayValue : StringTable.get(15348);
    }

    /**
     * This view has no text field, so these accessors return null.
     */
    @Override
    public final EditText getEditText() { return null; }

    @Override
    public final EditText getInputField() {
        return null;
    }

    public final View getContentView() {
        return null;
    }

}
