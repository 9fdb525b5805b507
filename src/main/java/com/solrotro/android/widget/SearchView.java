/*
 * Builds a search box from a SearchEditText and a clear ImageButton inflated from a layout, and
 * forwards the field's touch, text and keyboard events to one optional outer SearchViewListener.
 * The view also registers itself as the edit text's keyboard listener, so its submit, cancel and
 * clear callbacks pass through the methods at the bottom before reaching the outer listener.
 * Clear-button visibility follows touches, text length and button clicks. Each forward checks the
 * outer listener for null, so events that arrive before setiSearchViewListener is called are
 * dropped.
 */
package com.solrotro.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import common.R;
import hooks.android.StringTable;

public class SearchView extends RelativeLayout implements SearchEditText.SearchViewListener {
	public SearchEditText editText;
	public ImageButton clearButton;
	/**
	 * Outer listener that receives every forwarded event; stays null until setiSearchViewListener
	 * is called.
	 */
	SearchEditText.SearchViewListener listener;
	
	public SearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	/**
	 * Wires the listener fields into the inflated children; those fields are initialized before
	 * any constructor body runs, so they are non-null here.
	 */
	private void initViews(Context context, AttributeSet attrs) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		mInflater.inflate(R.layout.search_view, this);
		editText = (SearchEditText) findViewById(R.id.search_edit_text);
		clearButton = (ImageButton)findViewById(R.id.search_clear_button);
		clearButton.setOnClickListener(clickListener);
		editText.setOnTouchListener(touchListener);
		editText.addTextChangedListener(textWatcher);
		editText.setOnSearchViewKeyboardListener(this);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.SearchView);
			String hint = a.getString(R.styleable.SearchView_hint);
			// A hint from XML is applied only when it is non-null and, once trimmed, differs from
			// this string table entry; otherwise the layout's own hint stays.
			String nullValue = StringTable.get(29798);
			if (hint != null && (!nullValue.equals(hint.trim()))) {
				editText.setHint(hint);
			}

			a.recycle();
		}
	}

	public void setiSearchViewListener(SearchEditText.SearchViewListener lstr) {
		listener = lstr;
	}
	
	/**
	 * The button has two roles: on an empty field it cancels the search, and on a non-empty field
	 * it only replaces the text.
	 */
	OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (TextUtils.isEmpty(editText.getText())) {
				clearFocus();
				// Precondition: the view's context is an Activity.
				Activity activity = (Activity)(getContext());
				// Any failure while hiding the keyboard is swallowed, so the button is still
				// hidden and onCancel still fires.
				try {
					InputMethodManager imm = (InputMethodManager)activity.getSystemService(StringTable.get(19768));
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				} catch (Throwable e) {

				}
				clearButton.setVisibility(View.GONE);
				if(listener != null) {
					listener.onCancel();
				}
			} else {
				// Replacing the text triggers textWatcher, whose afterTextChanged then sets the
				// button's visibility from the new length.
				editText.setText(StringTable.get(19769));
			}
		}
	};
	
	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) { }

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			if(listener != null) {
				listener.beforeTextChanged2(s, start, count, after);
			}
		}

		// The button is made visible before the listener runs, and its final state is then set
		// from the text length, so an empty field always ends with the button gone.
		@Override
		public void afterTextChanged(Editable s) {
			clearButton.setVisibility(VISIBLE);
			if(listener != null) {
				listener.afterTextChanged2(s);
			}
			if (s.length() == 0) {
				clearButton.setVisibility(GONE);
			} else {
				clearButton.setVisibility(VISIBLE);
			}
		}
	};
	
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				clearButton.setVisibility(VISIBLE);
			}
			if(listener != null) {
				listener.onTouch2(v, event);
			}
			
			// Returning false leaves the event unconsumed, so the edit text still handles focus
			// and cursor placement itself.
			return false;
		}
	};
	
	@Override
	public final void beforeTextChanged2(CharSequence s, int start, int count,
			int after) {
		if(listener != null) {
			listener.beforeTextChanged2(s, start, count, after);
		}
	}

	@Override
	public final void afterTextChanged2(Editable s) {
		if(listener != null) {
			listener.afterTextChanged2(s);
		}
	}

	@Override
	public final void onCancel() {
		if(listener != null) {
			listener.onCancel();
		}
	}

	@Override
	public final void onSubmit() {
		if(listener != null) {
			listener.onSubmit();
		}
	}

	/**
	 * The button is hidden only while the outer listener runs and is always visible again
	 * afterwards.
	 */
	@Override
	public final void onClear() {
		clearButton.setVisibility(GONE);
		if(listener != null) {
			listener.onClear();
		}
		clearButton.setVisibility(VISIBLE);
	}

	@Override
	public final void onTouch2(View v, MotionEvent event) {
		if(listener != null) {
			listener.onTouch2(v, event);
		}		
	}
}
