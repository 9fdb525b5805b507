/*
 * Wraps a Spinner inflated from a layout, fills it from ComboItems or plain strings, and forwards
 * selection events to one client listener. Each setData call clears fireOnItemSelected, so the
 * first selection event the spinner reports afterwards is swallowed and only turns the flag back
 * on; later events reach the client. The type string, matched case-insensitively against table
 * entries, switches both item layouts to an alternate pair.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solrotro.android.dialog.ComboItem;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import support.AppResources;

public class DropDown extends LinearLayout {
	/**
	 * Package-visible; DropDownViewWithErrorView reads the selected item through it.
	 */
	Spinner spinner = null;
	private boolean fireOnItemSelected = false;
	private OnItemSelectedListener onItemSelectedListener;
	private List<ComboItem> items = null;
	private String type;

	public DropDown(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public DropDown(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public DropDown(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		spinner = (Spinner) View.inflate(context, AppResources.Layouts.spinner,
				null);
		setBackgroundColor(getResources().getColor(
				AppResources.Colors.background));
		this.addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	/**
	 * Set Data items of drop down
	 * 
	 * @param items
	 *            combo items
	 */
	public void setData(List<ComboItem> items) {
		// Cleared even for null or empty input, which otherwise leaves the previous adapter and
		// items in place.
		fireOnItemSelected = false;
		if (items != null && items.size() > 0) {
			this.items = items;
			final ComboItem[] spinnerItems = items.toArray(new ComboItem[items.size()]);
			int dropDownItem = AppResources.Layouts.defaultDropDown;
			int dropItem = AppResources.Layouts.defaultItem;
			
			// A null type never matches, because equalsIgnoreCase returns false for null, so the
			// default layouts stay.
			if (StringTable.get(6314).equalsIgnoreCase(type)) {
				dropDownItem = AppResources.Layouts.selectedDropDown;
				dropItem = AppResources.Layouts.selectedItem;
			}
			
			final ArrayAdapter<ComboItem> dataAdapter = new DropDownAdapter(getContext(), dropItem, spinnerItems);
			dataAdapter.setDropDownViewResource(dropDownItem);
			spinner.setAdapter(dataAdapter);

			if (spinnerItems.length > 0) {
				// The loop does not stop at the first match, so the last marked item wins: with
				// items 1 and 3 marked, the spinner ends on 3.
				for (int i = 0; i < spinnerItems.length; i++) {
					if (spinnerItems[i].isSelected()) {
						spinner.setSelection(i);
					}
				}
			}
		}
	}

	/**
	 * Set items of drop down
	 * 
	 * @param strings
	 *            display names and values of the items
	 */
	public void setData(String[] strings) {
		fireOnItemSelected = false;
		if (strings != null && strings.length > 0) {
			// Each string becomes both display name and value of a new ComboItem; the adapter is
			// built from the raw strings, so items only feeds the selection loop below.
			items = new ArrayList<ComboItem>(strings.length);
			for (String item : strings) {
				ComboItem o = new ComboItem();
				o.setDisplayName(item);
				o.setDisplayValue(item);
				items.add(o);
			}

			int dropDownItem = AppResources.Layouts.defaultDropDown;
			int dropItem = AppResources.Layouts.defaultItem;
			
			if (StringTable.get(6315).equalsIgnoreCase(type)) {
				dropDownItem = AppResources.Layouts.selectedDropDown;
				dropItem = AppResources.Layouts.selectedItem;
			}
			
			final ArrayAdapter<String> stringDataAdapter = new DropDownAdapter(getContext(), dropItem, strings);
			stringDataAdapter.setDropDownViewResource(dropDownItem);
			spinner.setAdapter(stringDataAdapter);

			if (items != null && items.size() > 0) {
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i).isSelected()) {
						spinner.setSelection(i);
					}
				}
			}
		}
	}

    public void setSelectedItem(int position) {
        this.spinner.setSelection(position);
    }

	/**
	 * Set selected item
	 * 
	 * @param selected
	 *            combo item
	 */
	public void setSelectedItem(ComboItem selected) {
		// getPosition finds the index by equals among the adapter's objects, which the list form
		// of setData fills with ComboItems.
		@SuppressWarnings("unchecked")
		int index = ((ArrayAdapter<ComboItem>) spinner.getAdapter())
				.getPosition(selected);
		spinner.setSelection(index);
	}

	/**
	 * Set selected item
	 * 
	 * @param selected
	 */
	public void setSelectedItem(String selected) {
		// Counterpart for adapters built from strings by the array form of setData.
		@SuppressWarnings("unchecked")
		int index = ((ArrayAdapter<String>) spinner.getAdapter())
				.getPosition(selected);
		spinner.setSelection(index);
	}

	/**
	 * Set prompt of drop down
	 * 
	 * @param text
	 */
	public void setPrompt(CharSequence text) {
		spinner.setPrompt(text);
	}

	/**
	 * Set selection change listener
	 * 
	 * @param listener
	 */
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;

		// The wrapper reads the client listener through its getter on every event, and drops
		// events while none is set.
		OnItemSelectedListener internalListener = new OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				if (DropDown.this.getOnItemSelectedListener() != null) {
					DropDown.this.getOnItemSelectedListener().onNothingSelected(parent);
				}
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (DropDown.this.getOnItemSelectedListener() != null) {
					// With the flag off, the event is consumed only to re-arm forwarding, and this
					// happens only while a client listener exists.
					if (DropDown.this.isFireOnItemSelected()) {
						DropDown.this.getOnItemSelectedListener().onItemSelected(parent, view, position, id);
					} else {
						enableFireOnItemSelected();
					}
				}

			}
		};

		spinner.setOnItemSelectedListener(internalListener);
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Allow to fire internal listener to notify client code
	 */
	private void enableFireOnItemSelected() {
		this.fireOnItemSelected = true;
	}

	private OnItemSelectedListener getOnItemSelectedListener() {
		return onItemSelectedListener;
	}

	/**
	 * Lets callers arm or disarm forwarding directly; the next setData clears it again.
	 */
	public void setMFireOnItemSelected(boolean fireOnItemSelected) {
		this.fireOnItemSelected = fireOnItemSelected;
	}

	private boolean isFireOnItemSelected() {
		return fireOnItemSelected;
	}
	
	/**
	 * Raw ArrayAdapter so one class serves both ComboItem and String arrays.
	 */
	public final class DropDownAdapter extends ArrayAdapter{
		public DropDownAdapter(Context context, int textViewResourceId,
				Object[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			// Only getView is overridden, so this tint reaches views the spinner requests through
			// getView; ArrayAdapter builds drop-down rows through getDropDownView, which bypasses
			// it.
			if(position == spinner.getSelectedItemPosition()){
				view.setBackgroundColor(Color.TRANSPARENT);
			}else{
				view.setBackgroundColor(Color.WHITE);
			}
			return view;
		}
	}
}
