/*
 * Places a DropDown, inflated from a layout, inside the ViewWithErrorView frame and re-runs the
 * base validation each time the DropDown forwards a selection. There is no EditText, so the
 * text-field accessors return null and the value comes from the selected ComboItem.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solrotro.android.dialog.ComboItem;

import java.util.List;

import o.ResourceIds;

/**
 * DropDownViewWithErrorView
 */
public class DropDownViewWithErrorView extends ViewWithErrorView {
	private DropDown dropDown;

	public DropDownViewWithErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DropDownViewWithErrorView(Context context) {
		super(context);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		// The layout is inflated into a new LinearLayout so the DropDown can be found by id, and
		// that LinearLayout is then added as this view's child.
		LinearLayout linearLayout = new LinearLayout(context);
		View.inflate(context, ResourceIds.ItemFlags.dropDownView, linearLayout);
		dropDown = (DropDown) linearLayout.findViewById(ResourceIds.IdIds.dropDown);
		dropDown.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// DropDown swallows the first selection after setData, so the initial selection
				// does not trigger validation here.
				isValid();
			}
		});
		addView(linearLayout);
	}

	@Override
	public void setFocusChangedListener() {

		// The base focusChangeListener is attached to the DropDown wrapper, not the inner Spinner.
		dropDown.setOnFocusChangeListener(focusChangeListener);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final EditText getEditText() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final EditText getInputField() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final View getInfoView() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setFocus(boolean focus) {

		if (focus == true) {
			dropDown.requestFocus();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void reset() {
		super.reset();
		// Re-fetched by id once the base reset has run.
		dropDown = (DropDown) findViewById(ResourceIds.IdIds.dropDown);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getValueText() {
		// Requires ComboItems in the adapter and a current selection; the value is the item's
		// toString.
		return ((ComboItem) (dropDown.spinner.getSelectedItem())).toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setText(String text) {
		super.setText(text);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isValid() {
		return super.isValid();

	}

	/**
	 * Populates the Drop Down with the items passed.
	 * 
	 * @param items
	 */
	public void setData(final List<ComboItem> items) {

		dropDown.setData(items);

	}
}
