/*
 * Builds two numeric boxes, year then month, side by side with linked focus, and reads them back
 * as one joined string. Key and editor-action listeners move focus left on DEL when a box's
 * trimmed text matches a table entry, otherwise select the text, and on ENTER move to the
 * neighbouring box or validate. setFocusChangedListener must run after setupViews: it replaces
 * those key listeners with keyListener and adds focus handlers that validate and notify
 * errorListener while required is set.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import hooks.android.StringTable;

import common.MaxLengthInputFilter;
import support.AppResources;
import o.ResourceIds;

/**
 * EmploymentPeriodInputViewWithErrorView
 */
public class EmploymentPeriodInputViewWithErrorView extends ViewWithErrorView {

	private EditText yearEditText;
	private EditText monthEditText;
	/**
	 * Set by setText and cleared by reset.
	 */
	private boolean textEdited = false;
	/**
	 * Read from a string resource when the view is constructed.
	 */
	public String description=getResources().getString(
					ResourceIds.StringIds.employmentPeriodDescription);

	/**
	 * @param context
	 *            Context
	 * @param attrs
	 *            AttributeSet
	 */
	public EmploymentPeriodInputViewWithErrorView(Context context,
			AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Instantiates a new employment period input view with error view.
	 * 
	 * @param context
	 *            the context
	 */
	public EmploymentPeriodInputViewWithErrorView(Context context) {
		super(context);
	}

	/**
	 * Listener registered for focus gained on the year or month input.
	 */
	public interface OnInputsFocusGainedListener {
	}

	/**
	 * Stored by setOnInputsFocusGainedListener; the interface declares no methods.
	 */
	public OnInputsFocusGainedListener inputsFocusGainedListener;

	/**
	 * Set by the page when the period must be given; leaving a box then checks the pair.
	 */
	public boolean required;

	/**
	 * Told after the pair was checked on leaving a box or on ENTER.
	 */
	public interface OnErrorListener {
		void onError();
	}

	/**
	 * Notified by the focus handlers and by keyListener, under the different conditions noted
	 * there.
	 */
	public OnErrorListener errorListener;

	/**
	 * Sets the on inputs focus gained listener.
	 * 
	 * @param inputsFocusGainedListener
	 *            the new on inputs focus gained listener
	 */
	public void setOnInputsFocusGainedListener(
			OnInputsFocusGainedListener inputsFocusGainedListener) {
		this.inputsFocusGainedListener = inputsFocusGainedListener;
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		final LinearLayout linearLayout = new LinearLayout(context);
		// Views built in code have no id, so each gets its hashCode as one; the next-focus links
		// below need these ids to target the other box.
		linearLayout.setId(linearLayout.hashCode());

		yearEditText = new EditText(context);
		yearEditText.setId(yearEditText.hashCode());
		yearEditText
				.setTextAppearance(context, AppResources.TextAppearances.primary);

		monthEditText = new EditText(context);
		monthEditText.setId(monthEditText.hashCode());
		monthEditText.setTextAppearance(context,
				AppResources.TextAppearances.secondary);

		// Each box points at the other for both arrow directions, so D-pad focus moves between the
		// pair.
		yearEditText.setNextFocusDownId(monthEditText.getId());
		yearEditText.setNextFocusRightId(monthEditText.getId());
		monthEditText.setNextFocusLeftId(yearEditText.getId());
		monthEditText.setNextFocusUpId(yearEditText.getId());

		yearEditText.setGravity(Gravity.CENTER);
		monthEditText.setGravity(Gravity.CENTER);

		// Indexes 0 and 1 fix the order year then month, which the left and right focus searches
		// in the listeners rely on.
		linearLayout.addView(yearEditText, 0);
		linearLayout.addView(monthEditText, 1);

		addInputFilter(yearEditText, new MaxLengthInputFilter());
		addInputFilter(monthEditText, new MaxLengthInputFilter());

		// Returning false leaves the key to the EditText, so DEL still deletes after focus moves
		// or text is selected.
		yearEditText.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (event != null) {
						switch (event.getKeyCode()) {
						case KeyEvent.KEYCODE_DEL:
								EditText yearEt=(EditText)view;
								// When the trimmed text equals the table entry, focus moves to the
								// view on the left with its text selected so the next keystroke
								// overwrites it; otherwise this box's own text is selected.
								if(yearEt.getText()==null||yearEt.getText().toString()==null||yearEt.getText().toString().trim().equals(StringTable.get(22941))){
									View nextView = view
											.focusSearch(View.FOCUS_LEFT);
									if (nextView != null) {
										nextView.setFocusable(true);
										nextView.requestFocus();
										if (nextView instanceof EditText) {
											EditText nextEt = (EditText) nextView;
											nextEt.selectAll();
										}
									}
								}else{
									yearEt.selectAll();
								}
								break;
							
						
						default:
							break;
						}
					}

				}
				return false;
			}
		});
		yearEditText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView currentView, int actionId,
					KeyEvent event) {

				// Looked up on each action and compared with the trimmed box text in the DEL and
				// digit branches.
				String referenceText =StringTable.get(22937);

				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
					EditText yearEt=(EditText)currentView;
					if(yearEt.getText()==null||yearEt.getText().toString()==null||yearEt.getText().toString().trim().equals(referenceText)){
						// When no view lies to the left, control falls through to the final return
						// false.
						View leftView=currentView.focusSearch(View.FOCUS_LEFT);
						if (leftView != null) {
							leftView.setFocusable(true);
							leftView.requestFocus();
							if (leftView instanceof EditText) {
								EditText et = (EditText) leftView;
								et.selectAll();
							}
							return false;
						}
					}else{
						yearEt.selectAll();
						return false;
					}
				} else if (event != null
						&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					View nextView = currentView.focusSearch(View.FOCUS_RIGHT);

					// Focus advances only to a view in the same parent row, so from the year box
					// ENTER reaches the month box; if the found view lies elsewhere or none is
					// found, the pair is validated instead.
					if (nextView != null
							&& nextView.getParent() == currentView.getParent()) {

						nextView.setFocusable(true);
						nextView.requestFocus();
						if (nextView instanceof EditText) {
							EditText nextEt = (EditText) nextView;
							nextEt.selectAll();
						}
						return false;
					}

					else {

						isValid();
					}

				} else if (actionId >= KeyEvent.KEYCODE_0 && actionId <= KeyEvent.KEYCODE_9){
					EditText yearEt=(EditText)currentView;
					if(yearEt.getText()!=null&&yearEt.getText().toString()!=null&&!referenceText.equals(yearEt.getText().toString().trim())){
						yearEt.selectAll();
					}
					
				}

				return false;
			}
		});
		// Same DEL handling as the year box; a left focus search from the month box can land on
		// the year box.
		monthEditText.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (event != null) {
						switch (event.getKeyCode()) {
						case KeyEvent.KEYCODE_DEL:
							EditText monthEt=(EditText)view;
							if(monthEt.getText()==null||monthEt.getText().toString()==null||monthEt.getText().toString().trim().equals(StringTable.get(22941))){
								View nextView = view.focusSearch(View.FOCUS_LEFT);
								if (nextView != null) {
									nextView.setFocusable(true);
									nextView.requestFocus();
									if (nextView instanceof EditText) {
										EditText nextEt = (EditText) nextView;
										nextEt.selectAll();
									}
								}
							}else{
								monthEt.selectAll();
							}
							break;
						
						default:
							break;
						}
					}

				}
				return false;
			}
		});
		// Mirrors the year box's editor actions; when no sibling in the row lies to the right,
		// ENTER validates.
		monthEditText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView currentView, int actionId,
					KeyEvent event) {
				String referenceText =StringTable.get(22937);
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
					EditText monthEt=(EditText)currentView;
					if(monthEt.getText()==null||monthEt.getText().toString()==null||monthEt.getText().toString().trim().equals(referenceText)){
						View leftView=currentView.focusSearch(View.FOCUS_LEFT);
						if (leftView != null) {
							leftView.setFocusable(true);
							leftView.requestFocus();
							if (leftView instanceof EditText) {
								EditText et = (EditText) leftView;
								et.selectAll();
							}
							return false;
						}
					}else{
						monthEt.selectAll();
						return false;
					}
				} else if (event != null
						&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					View nextView = currentView.focusSearch(View.FOCUS_RIGHT);

					if (nextView != null
							&& nextView.getParent() == currentView.getParent()) {

						nextView.setFocusable(true);
						nextView.requestFocus();
						if (nextView instanceof EditText) {
							EditText nextEt = (EditText) nextView;
							nextEt.selectAll();
						}
						return false;
					}

					else {

						isValid();
					}

				}  else if(actionId >= KeyEvent.KEYCODE_0 && actionId <= KeyEvent.KEYCODE_9){
					EditText monthEt=(EditText)currentView;
					if(monthEt.getText()!=null&&monthEt.getText().toString()!=null&&!referenceText.equals(monthEt.getText().toString().trim())){
						monthEt.selectAll();
					}
					
				}

				return false;
			}
		});

		// The numeric input type brings up a number keyboard, and two ems make each box about two
		// characters wide.
		yearEditText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		monthEditText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		yearEditText.setEms(2);
		monthEditText.setEms(2);

		addView(linearLayout);
	}

	@Override
	public final String getValueText() {
		// Example: year "3" and month "5" give "3", then the separator entry, then "5"; only when
		// both boxes equal entry 9509 exactly is that entry returned unchanged.
		String tempYear = yearEditText.getText().toString();
		String tempMonth = monthEditText.getText().toString();
		String tempJoinedINfo = StringTable.get(9509);
		if (!(tempYear.equals(tempJoinedINfo) && tempMonth
				.equals(tempJoinedINfo))) {
			tempJoinedINfo = yearEditText.getText() + StringTable.get(9510)
					+ monthEditText.getText();
		}

		return tempJoinedINfo;
	}

	@Override
	public void setFocusChangedListener() {
		final EmploymentPeriodInputViewWithErrorView view = this;

		this.yearEditText
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {

							// Leaving the year box validates only when required is set and the
							// month box's trimmed text differs from its table entry; errorListener
							// is then notified whatever isValid returned.
							if (required
									&& !monthEditText.getText().toString()
											.trim()
											.equals(StringTable.get(22817))) {
								view.isValid();
								if (errorListener != null) {
									errorListener.onError();
								}
							}

						} else {

							if (inputsFocusGainedListener != null) {

								OnInputsFocusGainedListener listener = view.inputsFocusGainedListener;
							}

						}
					}
				});
		monthEditText
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {

							// Leaving the month box applies the same rule to the year box's text
							// and its own table entry.
							if (required
									&& !yearEditText.getText().toString()
											.trim()
											.equals(StringTable.get(22874))) {
								view.isValid();
								if (errorListener != null) {
									errorListener.onError();
								}
							}
						} else {
							if (inputsFocusGainedListener != null) {
								OnInputsFocusGainedListener listener = view.inputsFocusGainedListener;
							}

						}
					}
				});

		// A view holds one OnKeyListener, so these calls replace the DEL handling installed in
		// setupViews.
		yearEditText.setOnKeyListener(keyListener);
		monthEditText.setOnKeyListener(keyListener);

	}

	/**
	 * On ENTER key-down it notifies errorListener only when required is set and isValid returns
	 * true; returning false lets the box still handle ENTER.
	 */
	OnKeyListener keyListener = new OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& keyCode == KeyEvent.KEYCODE_ENTER) {
				if (required && isValid() && errorListener != null) {
					errorListener.onError();
				}
			}
			return false;
		}
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void reset() {
		super.reset();
		// Cleared after the base reset so a later setText marks the field edited again.
		textEdited = false;
	}

	/**
	 * Ignores focus requests coming from callers of the base class.
	 */
	public final void setFocus(boolean focus) {
	}

	/**
	 * Marks the text as edited and delegates to the base implementation.
	 */
	@Override
	public final void setText(String text) {
		textEdited = true;
		super.setText(text);
	}

	/**
	 * Sets the year edit text.
	 * 
	 * @param yearText
	 *            the new year edit text
	 */
	public void setYearText(String yearText) {
		// Writes the box directly, bypassing setText, so textEdited is left unchanged.
		this.yearEditText.setText(yearText);
	}

	/**
	 * Sets the month edit text.
	 * 
	 * @param monthText
	 *            the new month edit text
	 */
	public void setMonthText(String monthText) {
		this.monthEditText.setText(monthText);
	}

	@Override
	public final EditText getEditText() {
		// The pair has no single EditText, so this returns null while getInputField exposes the
		// year box.
		return null;
	}

	@Override
	public final EditText getInputField() {
		return yearEditText;
	}

	public final View getInfoView() {
		return null;
	}

}
