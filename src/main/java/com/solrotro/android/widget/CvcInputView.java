/*
 * Collects a three-digit code through three single-character GBEditText fields and joins them into
 * one value for validation. setupViews inflates the layout, picks an error message from XML
 * attributes or a fallback, adds a CvcValidator built with it to the inherited validators list,
 * and wires each field through setupEditText before calling super.setupViews. The field listeners
 * move focus right after a digit is typed, move left on delete in an empty field, and on done or
 * enter call validate and clearFocus when no sibling field follows. The first field doubles as
 * getEditText, and its left compound drawable switches between the filled and empty icons on focus
 * changes and in resetState.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.android.widget.material.GBEditText;

import java.util.ArrayList;

import common.CvcValidator;
import common.Res;
import common.SelectOnClickHost;
import common.WidgetRes;

import hooks.android.w;

public class CvcInputView extends ViewWithErrorView {
	private GBEditText firstEditText;
	private GBEditText secondEditText;
	private GBEditText thirdEditText;

	@SuppressWarnings("unused")
	public CvcInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressWarnings("unused")
	public CvcInputView(Context context) {
		super(context);
	}

	@Override
	protected final void setupViews(final Context context, AttributeSet attrs) {

		// Set before super.setupViews runs at the end of this method, so the parent setup already
		// sees the flag.
		this.focusLocked = true;

		// The layout is inflated into this view; the three casts below throw ClassCastException if
		// those ids hold anything other than GBEditText.
		View.inflate(context, Res.layout.cvc_input_view, this);
		firstEditText = (GBEditText) findViewById(Res.id.cvc_first_digit);
		secondEditText = (GBEditText) findViewById(Res.id.cvc_second_digit);
		thirdEditText = (GBEditText) findViewById(Res.id.cvc_third_digit);


		String errorMessage;
		// A view built in code has no attrs, so its message comes from w.a(19434) rather than from
		// resources.
		if (attrs != null) {
			TypedArray typedArray = context
					.obtainStyledAttributes(attrs,
							WidgetRes.styleable.CvcInputView);
			errorMessage = typedArray
					.getString(WidgetRes.styleable.CvcInputView_errorMessage);

			// A missing attribute, or one equal to w.a(19433), falls back to the
			// cvc_required_error string resource.
			if (errorMessage == null || w.a(19433).equals(errorMessage)) {
				errorMessage = context.getResources().getString(WidgetRes.string.cvc_required_error);
			}

			// Recycling hands the TypedArray back to the framework, so it must come after the last
			// read from it.
			typedArray
					.recycle();
		} else {
			errorMessage = w.a(19434);
		}

		// Each field holds a single digit
		InputFilter[] filters = new InputFilter[1];

		// One shared array serves all three fields; LengthFilter(1) truncates input, so pasting
		// "123" into an empty field keeps only "1".
		filters[0] = new InputFilter.LengthFilter(1);
		firstEditText.setFilters(filters);
		secondEditText.setFilters(filters);
		thirdEditText.setFilters(filters);

		CvcValidator validator = new CvcValidator(
				errorMessage);
		// The list may still be null here, so it is created on demand and the validator is
		// appended without dropping any validators already present.
		if (this.validators == null) {
			this.validators = new ArrayList<>();
		}
		this.validators.add(validator);

		setIsValidatableComponent(true);

		// Runs after the fields are found, because each call captures its field in the listeners
		// it attaches.
		setupEditText(this.firstEditText);
		setupEditText(this.secondEditText);
		setupEditText(this.thirdEditText);

		// Called last so the parent setup sees the fields, the validator and the validatable flag
		// already in place.
		super.setupViews(context, attrs);
	}

	public final EditText getInputEditText() {
		return firstEditText;
	}

	@Override
	public final String getValueText() {
		// With digits 1, 2 and 3 and delimiter d the result is "1d2d3"; empty fields add nothing,
		// but both delimiters are always present.
		String delimiter = w.a(19435);
		return new StringBuilder()
				.append(firstEditText.getText())
				.append(delimiter)
				.append(secondEditText.getText())
				.append(delimiter)
				.append(thirdEditText.getText()).toString();
	}

	/**
	 * One listener instance serves all three fields, and it tests the whole view's hasFocus rather
	 * than the focused argument, so moving between digits still counts as focused.
	 */
	@Override
	public void setFocusChangedListener() {

		final CvcInputView inputView = this;

		View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

			@Override
			public final void onFocusChange(final View view,
											boolean focused) {

				if (!inputView.hasFocus()) {

					// Icons are swapped only when the first field already has a left drawable; a
					// field without one keeps none.
					if (inputView.getEditText() != null
							&& inputView.getEditText()
							.getCompoundDrawables()[0] != null) {

						String text = inputView.getValueText();
						String target = w.a(26279);
						String replacement = w.a(26280);

						// The value text has the strings from w.a(26279) and w.a(26281) replaced
						// by w.a(26280); a non-empty result selects the filled icon, otherwise the
						// empty icon.
						if (!TextUtils
								.isEmpty(text
										.replace(target, replacement)
										.replace(w.a(26281), replacement))) {

							inputView.getEditText()
									.setCompoundDrawablesWithIntrinsicBounds(
											inputView.getResources().getDrawable(
													WidgetRes.drawable.ic_cvc_filled),
											null, null, null);

						} else {

							// While an error is shown the empty icon is not applied, and the
							// current icon stays in place.
							if (!inputView
									.isErrorShown()) {

								inputView
										.getEditText()
										.setCompoundDrawablesWithIntrinsicBounds(
												inputView
														.getResources()
														.getDrawable(
																WidgetRes.drawable.ic_cvc_empty),
												null, null, null);

							}
						}

					}

				} else {

					if (inputView.getEditText() != null
							&& inputView.getEditText()
							.getCompoundDrawables()[0] != null) {

						// Gaining focus shows the filled icon whatever the content, unless an
						// error is shown.
						if (!inputView.isErrorShown()) {

							inputView.getEditText()
									.setCompoundDrawablesWithIntrinsicBounds(
											inputView.getResources().getDrawable(
													WidgetRes.drawable.ic_cvc_filled),
											null, null, null);
						}
					}
				}
			}
		};

		this.firstEditText
				.setOnFocusChangeListener(focusChangeListener);
		this.secondEditText
				.setOnFocusChangeListener(focusChangeListener);
		this.thirdEditText
				.setOnFocusChangeListener(focusChangeListener);

	}

	/**
	 * Attaches a text watcher, a key listener, an editor action listener and a click listener to
	 * one field; inputView lets the anonymous classes reach this view.
	 */
	private void setupEditText(final GBEditText editText) {

		final CvcInputView inputView = this;

		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int start,
									  int before, int count) {
			}

			@Override
			public final void afterTextChanged(Editable editable) {
					// Move on to the next digit once this one is filled
					if (editable.length() == 1) {

							// focusSearch returns the next focusable view to the right, which may
							// lie outside this widget.
							View next = editText
								.focusSearch(View.FOCUS_RIGHT);

							if (next != null) {

								// A view under a different parent belongs to another widget, so
								// focus stays put instead of leaving the code entry.
								if (next.getParent() != editText.getParent()) {
									return;
								}

								if (next instanceof EditText
									&& ((EditText) next).isEnabled() == false) {
									return;
								}

								next.requestFocus();

								// Selecting the next field's digit lets the next keystroke replace
								// it; with the one-character filter a keystroke into an
								// unselected, full field would be dropped.
								if (next instanceof EditText) {
									((EditText) next).selectAll();
								}

							}

				    }
			}
		});

		editText.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public final boolean onKey(View view, int keyCode,
									   KeyEvent event) {

				// Only the key-down half of a press is handled, so each press acts once rather
				// than also on release.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {

					if (event != null
							&& event.getKeyCode() == KeyEvent.KEYCODE_DEL) {

						EditText input = (EditText) view;

						// When the field's trimmed text differs from w.a(26200), its digit is
						// selected and false is returned, so the delete goes on to erase the
						// selection.
						if (input.getText() != null
								&& input.getText().toString() != null
								&& !input.getText().toString()
								.trim().equals(w.a(26200))) {

							input.selectAll();
							return false;
						}

						// Deleting in an empty field moves back to the previous digit
						View previous = view.focusSearch(View.FOCUS_LEFT);

						// The left neighbour is made focusable before requesting focus, so the
						// request is not refused.
						if (previous != null) {
							previous.setFocusable(true);
							previous.requestFocus();
							if (previous instanceof EditText) {
								((EditText) previous).selectAll();
							}
						}

					}
				}
				// Never consumes the key, so the field's own delete handling still runs.
				return false;
			}
		});

		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public final boolean onEditorAction(TextView textView, int actionId,
												KeyEvent event) {

				String comparison = w.a(26195);

				// This delete path matches the key listener but also stops at a disabled previous
				// field.
				if (event != null
						&& event.getKeyCode() == KeyEvent.KEYCODE_DEL) {

					EditText input = (EditText) textView;

					if (input.getText() != null
							&& input.getText().toString() != null
							&& !input.getText().toString()
							.trim().equals(comparison)) {

						input.selectAll();
						return false;
					}

					View previous = textView.focusSearch(View.FOCUS_LEFT);

					if (previous != null) {

						boolean isEditText = previous instanceof EditText;

						if (isEditText
								&& ((EditText) previous).isEnabled() == false) {
							return false;
						} else {
							previous.setFocusable(true);
							previous.requestFocus();
							if (isEditText) {
								((EditText) previous).selectAll();
							}
							return false;
						}
					}

				} else if ((event != null && event
						.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {

					View next = textView
							.focusSearch(View.FOCUS_RIGHT);

					if (next != null) {

						if (next.getParent() != textView.getParent()) {
							inputView.validate();
							inputView.clearFocus();
							return false;
						}

						boolean isEditText = next instanceof EditText;

						if (isEditText
								&& ((EditText) next).isEnabled() == false) {
							inputView.validate();
							inputView.clearFocus();
							return false;
						} else {

							next.setFocusable(true);
							next.requestFocus();
							if (isEditText) {
								((EditText) next).selectAll();
							}
							return false;
						}

					} else {

						inputView.validate();
						inputView.clearFocus();
						return false;

					}

				} else if (actionId >= 7 && actionId <= 16) {
					EditText input = (EditText) textView;

					if (input.getText() != null
							&& input.getText().toString() != null
							&& !comparison.equals(input.getText().toString()
							.trim())) {
						input.selectAll();
						return false;
					}

				} else if (actionId == EditorInfo.IME_ACTION_NEXT) {

					// From the second field while the third is disabled, or from the third while
					// it is enabled, focusNextField takes over and the action is consumed.
					if ((textView.getId() == secondEditText.getId() && !thirdEditText
							.isEnabled())
							|| (textView.getId() == thirdEditText
							.getId() && thirdEditText.isEnabled())) {

						if (textView.getId() == secondEditText.getId()
								&& !thirdEditText.isEnabled()) {

							inputView.focusNextField(secondEditText);

						} else {

							inputView.focusNextField(thirdEditText);

						}

						return true;

					}

					// Otherwise a right neighbour under the same parent takes focus and the action
					// is consumed; with none, false lets default handling run.
					View next = editText.focusSearch(View.FOCUS_RIGHT);
					if (next != null
							&& next.getParent() == editText.getParent()) {
						next.requestFocus();
						if (next instanceof EditText) {
							((EditText) next).selectAll();
						}
						return true;
					}
				}
				return false;
			}
		});

		editText.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {

				// A context that is a SelectOnClickHost can veto select-all on click; any other
				// context always selects.
				if (inputView.getContext() instanceof SelectOnClickHost
						&& !((SelectOnClickHost) inputView
						.getContext()).allowSelectAllOnClick()) {
				} else {

					editText.selectAll();

				}

			}
		});
	}

	@Override
	public final View getErrorView() {
		// The same view whose background layer resetState recolours.
		return findViewById(Res.id.cvc_error_line);
	}

	@Override
	public final EditText getEditText() {
		// The focus listener and resetState place the filled and empty icons on this first field.
		return firstEditText;
	}

	public final void onValidationStateChanged(boolean valid) {
	}

	/**
	 * Clears and hides the error text, drops focus, restores the normal error-line colour, then
	 * sets the icon from the current value.
	 */
	public final void resetState() {
		String resetText = w.a(19436);
		this.errorText.setText(resetText);
		this.errorText.setVisibility(View.GONE);
		clearFocus();
		if (findViewById(Res.id.cvc_error_line) != null) {
			// The background must be a LayerDrawable whose error_line_layer is a GradientDrawable,
			// or the casts throw; mutate keeps the colour change from reaching other drawables
			// sharing the same state.
			GradientDrawable lineLayer = (GradientDrawable) ((LayerDrawable) findViewById(
					Res.id.cvc_error_line).getBackground())
					.findDrawableByLayerId(WidgetRes.id.error_line_layer);
			((GradientDrawable) lineLayer
					.mutate()).setColor(
					getResources().getColor(WidgetRes.color.error_line_normal));

		}
		// This is the same filled or empty rule as on focus loss, with the icons from
		// ic_cvc_filled and ic_cvc_empty and no check of the error state.
		if (this.firstEditText != null && this.firstEditText.getCompoundDrawables()[0] != null) {
			if (!TextUtils.isEmpty(getValueText().replace(w.a(19437), resetText).replace(w.a(19438),
					resetText))) {

				this.firstEditText
						.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(
										WidgetRes.drawable.ic_cvc_filled), null, null,
								null);

			} else {

				this.firstEditText
						.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(WidgetRes.drawable.ic_cvc_empty),
								null, null, null);

			}
		}
	}
}
