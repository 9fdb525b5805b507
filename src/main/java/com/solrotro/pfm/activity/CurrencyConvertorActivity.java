/*
 * Runs a two-wheel currency converter screen. The user enters an amount on an on-screen keypad
 * into a field whose soft keyboard is kept hidden, picks a source currency on the left wheel and a
 * target on the right, and the converted amount appears in a text view. onBeforeLayout relies on
 * two things done earlier: output must already be set by onOutputsReceived, and the wheels must
 * already exist from createContentView. Editing the amount recomputes the result at once through a
 * TextWatcher, while wheel changes are debounced through a Handler that runs UpdateRunnable.
 * calculateConversion multiplies the amount by the source sell rate and divides by the target
 * purchase rate; formatInput and formatAmount regroup the integer digits in threes.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.utils.UIUtils;
import com.solrotro.android.wheel.widget.WheelView;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.output.currencyconvertor.CurrencyConverterOutput;
import com.solrotro.pfm.output.currencyconvertor.CurrencyInformationOutputDetail;
import com.garantibank.cepsubesiro.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import hooks.android.StringTable;

import ui.AmountInputFilter;
import ui.WheelChangedListener;
import ui.WheelScrollListener;
import ui.WheelTextAdapter;

/**
 * Activity for currency convertor.
 */
public class CurrencyConvertorActivity extends BaseAppStepActivity {

	/**
	 * Right wheel, the target currency; its currentItem indexes both currencyList and
	 * currencyNames.
	 */
	private WheelView secondWheel;

	/**
	 * Left wheel, the source currency; its currentItem indexes both currencyList and
	 * currencyNames.
	 */
	private WheelView firstWheel;

	/**
	 * Index 0 is the entry built in onBeforeLayout and the rest come from output, so wheel
	 * positions line up with this list.
	 */
	private ArrayList<CurrencyInformationOutputDetail> currencyList;

	/**
	 * Set by onOutputsReceived; it must be non-null before onBeforeLayout reads its currencyList.
	 */
	private CurrencyConverterOutput output;

	/**
	 * Amount field whose text is rewritten only by the keypad listener; each rewrite triggers the
	 * TextWatcher.
	 */
	private EditText amountEdit;

	private TextView resultText;

	private ImageView swapButton;

	/**
	 * Trimmed names parallel to currencyList; its length is the item count each wheel adapter
	 * reports.
	 */
	private String[] currencyNames;

	/**
	 * Reports the session as valid for this screen unconditionally.
	 */
	@Override
	public final boolean isSessionValid() {
		return true;
	}
	
	/**
	 * Marks the screen as restoring before the base class restores state, so anything the base
	 * class triggers already sees isTransactionPage set.
	 */
	@Override
	public final void restoreSavedState(Bundle savedInstanceState) {
		applyScreenSettings();
	    isTransactionPage = true;
		super.restoreSavedState(savedInstanceState);
	}

	@Override
	public final void onBeforeLayout(Bundle savedInstanceState) {
		super.onBeforeLayout(savedInstanceState);

		// Builds the entry placed first in the list: purchase and unit amounts are 1 and the sell
		// amount is parsed from a resource string, so converting to this entry divides by one and
		// uses only the source sell rate.
		CurrencyInformationOutputDetail outputDetail = new CurrencyInformationOutputDetail();
		outputDetail.currencyCode = StringTable.get(27650);
		outputDetail.currencyName = getResources().getString(R.string.currency_converter_turkish_lira);
		outputDetail.purchaseAmount = new BigDecimal(1);
		outputDetail.sellAmount = new BigDecimal(getResources().getString(R.string.global_numbers_one));
		outputDetail.unitAmount = new BigDecimal(1);

		currencyList = new ArrayList<CurrencyInformationOutputDetail>();
		currencyList.add(outputDetail);
		// The list holds the same entry objects as output.currencyList, so the code rewrites in
		// the loop below also change those objects; a null output here throws
		// NullPointerException.
		currencyList.addAll(output.currencyList);
		// collect the currency names shown on the wheels
		currencyNames=new String[currencyList.size()];
		// Each entry whose code matches one of two table strings has its code replaced in place;
		// the wheel labels and the code comparisons during conversion both see the replaced codes.
		for (int i=0;i<currencyList.size();i++){
			if(currencyList.get(i).currencyCode.equals(StringTable.get(27651)))
				currencyList.get(i).currencyCode=StringTable.get(27652);
			else if(currencyList.get(i).currencyCode.equals(StringTable.get(27653)))
				currencyList.get(i).currencyCode=StringTable.get(27654);
			currencyNames[i]=currencyList.get(i).currencyName.trim();
		}
		// The left wheel starts on index 0, the entry built above, and the right wheel on index 2,
		// which is the second currency from output.
		firstWheel.setVisibleItems(3);
		firstWheel.setViewAdapter(new CurrencyAdapter(this, 0));
		firstWheel.setCurrentItem(0);
		// Both wheels share the same listeners, so turning either wheel triggers the same
		// debounced recompute and the same swap-button highlight.
		firstWheel.changingListeners.add(wheelChangedListener);
		firstWheel.scrollingListeners.add(scrollListener);

		secondWheel.setVisibleItems(3);
		secondWheel.setViewAdapter(new CurrencyAdapter(this, 1));
		secondWheel.setCurrentItem(2);
		secondWheel.changingListeners.add(wheelChangedListener);
		secondWheel.scrollingListeners.add(scrollListener);
	}

	/**
	 * Shows the swap button as pressed while either wheel scrolls; swapButton is created in
	 * createContentView, before any scrolling can start.
	 */
	private WheelScrollListener scrollListener = new WheelScrollListener() {
		@Override
		public final void onScrollingStarted() {
			swapButton.setPressed(true);
		}

		@Override
		public final void onScrollingFinished() {
			swapButton.setPressed(false);
		}

	};

	/**
	 * The cast expects a CurrencyConverterOutput and throws ClassCastException for any other type;
	 * the detail argument is ignored.
	 */
	@Override
	public final void onOutputsReceived(BaseOutputBean result, BaseOutputBean detail) {
		output = (CurrencyConverterOutput) result;
	}

	/**
	 * Builds the screen: the inflated layout, two wheels side by side in a holder, the swap button
	 * centred over them, the amount field with its watchers, and the keypad wiring.
	 */
	@Override
	public final View createContentView() {

		LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		LinearLayout parentLayout = new LinearLayout(this);
		View.inflate(this, R.layout.activity_content_currency_convertor,
				parentLayout);
		parentLayout.setBackgroundColor(0xFFF2F2F2);
		parentLayout.setLayoutParams(parentLayoutParams);

		// wheel row type layout
		LinearLayout rowType = new LinearLayout(this);
		// This row view is inflated only so it can be measured; it is never added to the
		// hierarchy, and its height sizes the wheels.
		rowType.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		View.inflate(this, R.layout.row_type_currency_convertor, rowType);
		UIUtils.measureView(rowType);
		int height_row_type = rowType.getMeasuredHeight();

		// swap button
		swapButton = new ImageView(this);
		// CENTER_IN_PARENT puts the button in the middle of the container, over the boundary
		// between the two wheels.
		RelativeLayout.LayoutParams swapLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		swapLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		swapButton.setBackgroundResource(2131230907);
		swapButton.setLayoutParams(swapLayoutParams);
		swapButton.setClickable(true);

		UIUtils.measureView(swapButton);

		RelativeLayout containerLayout = (RelativeLayout) parentLayout
				.findViewById(R.id.currency_convertor_container);

		// two supportive + row type height
		int totalHeight = rowType.getMeasuredHeight() * 3;
		// The thresholds below compare raw pixel heights, not density-independent units.
		int dispHeight = getResources().getDisplayMetrics().heightPixels;

		// Converts 5dp to pixels, rounded to the nearest whole pixel; at density 2.0 this is
		// (int)(10 + 0.5) = 10.
		int padding_in_px = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);

		firstWheel = new WheelView(this);

		LinearLayout holder = new LinearLayout(this);

		// Holder height: up to 320px it is a fixed 190px; from 321 to 400px it is three row
		// heights; above that it adds 5dp of padding top and bottom, e.g. rows of 60px at density
		// 2 give 180 + 10 + 10 = 200px.
		if (dispHeight <= 320) {
			holder.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 190));
		} else if (dispHeight > 320 && dispHeight <= 400) {
			holder.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, totalHeight));
		} else {
			holder.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, totalHeight
							+ padding_in_px + padding_in_px));
			holder.setPadding(0, padding_in_px, 0, padding_in_px);
		}
		holder.setOrientation(LinearLayout.HORIZONTAL);

		android.widget.LinearLayout.LayoutParams firstWheelParams;
		// On screens of 320px or less each wheel is 190px minus the padding; on taller screens it
		// is three row heights, and the holder also gets vertical padding, including the 321–400px
		// case that the branch above left unpadded.
		if (dispHeight <= 320){
			firstWheelParams = new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 190-padding_in_px, 1);
		}
		else {
			holder.setPadding(0,padding_in_px,0,padding_in_px);
			firstWheelParams = new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height_row_type * 3, 1);
		}
		// Both wheels carry a weight of one, so they share the holder's width equally.
		firstWheelParams.gravity = Gravity.LEFT;
		firstWheel.setLayoutParams(firstWheelParams);
		
		secondWheel = new WheelView(this);
		android.widget.LinearLayout.LayoutParams secondWheelParams;
		if (dispHeight <= 320){
			secondWheelParams = new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 190-padding_in_px, 1);
		}
		else {
			holder.setPadding(0,padding_in_px,0,padding_in_px);
			secondWheelParams = new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height_row_type * 3, 1);
		}
		secondWheelParams.gravity = Gravity.RIGHT;
		secondWheel.setLayoutParams(secondWheelParams);


		firstWheel.setBackgroundColor(Color.WHITE);
		secondWheel.setBackgroundColor(Color.WHITE);

		holder.addView(firstWheel);
		holder.addView(secondWheel);
		containerLayout.addView(holder);
		// The button is added after the holder, so it is drawn on top of the wheels.
		containerLayout.addView(swapButton);

		swapButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both indices are read before either wheel is set, because the first
				// setCurrentItem changes firstWheel.currentItem.
				final int iTemp = firstWheel.currentItem;
				final int iTemp2 = secondWheel.currentItem;

				firstWheel.setCurrentItem(iTemp2);
				secondWheel.setCurrentItem(iTemp);
			}
		});
		
		// The soft keyboard is kept hidden; the keypad is the only input path.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		amountEdit = (EditText) parentLayout.findViewById(R.id.currency_convertor_edit_text);
		// The keypad treats text that exactly equals this zero string as empty, so a digit press
		// replaces it instead of appending.
		amountEdit.setText(getResources().getString(R.string.global_numbers_zero));
		InputFilter[] filterInput = new InputFilter[1];
		filterInput[0] = new AmountInputFilter();
		amountEdit.setFilters(filterInput);
		// A tap on the field hides the soft keyboard again in case it appeared.
		amountEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(StringTable.get(5407));
				inputManager.hideSoftInputFromWindow(amountEdit.getWindowToken(), 0);
			}
		});

		amountEdit.setCursorVisible(true);
		// An input type of 0 stops the field from requesting the keyboard, while selectable text
		// still lets it show a cursor and selection.
		amountEdit.setInputType(0);
		amountEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
		amountEdit.setTextIsSelectable(true);
		amountEdit.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Resets the field's left drawable and hides the keyboard on every touch;
				// returning false lets normal touch handling, such as placing the cursor,
				// continue.
				amountEdit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131231053), null, null, null);
				InputMethodManager inputManager = (InputMethodManager) getSystemService(StringTable.get(5439));
				inputManager.hideSoftInputFromWindow(amountEdit.getWindowToken(), 0);
				return false;
			}
		});

		amountEdit.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back and Menu pass through to the activity; every other key is consumed, so
				// hardware keys cannot edit the amount.
				if (keyCode == KeyEvent.KEYCODE_BACK
						|| keyCode == KeyEvent.KEYCODE_MENU) {
					return false;
				}
				return true;
			}
		});

		resultText = (TextView) parentLayout
				.findViewById(R.id.currency_convertor_text_view);
		
		// Recomputes the result on every text change, including each rewrite made by the keypad
		// listener.
		amountEdit.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
			}
			
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {

				final int iSelFirst = firstWheel.currentItem;
				final int iSelSecond = secondWheel.currentItem;

				String strValue = String.valueOf(s);
				
				String previousResult=resultText.getText().toString();
				// When both wheels show the same index, the result simply echoes the input text.
				if (iSelFirst == iSelSecond) {
					resultText.setText(amountEdit.getText().toString());
				}
				else if ((previousResult.contains(StringTable.get(4768)) && strValue.lastIndexOf(',')==strValue.length()-1 && strValue.length()>3)){
					// When the previous result contains a particular table string and the input is
					// longer than three characters and ends with ',', the old result is kept
					// unchanged.
					resultText.setText(previousResult);
				}
				else {
					if(strValue.contains(StringTable.get(4769)) ) 
						strValue=strValue.replace(StringTable.get(4769), StringTable.get(4770));
					if(strValue.contains(StringTable.get(4768)))
						strValue=strValue.replace(StringTable.get(4768), StringTable.get(4769));

					// The two replacements above turn the displayed text into text for BigDecimal;
					// the order matters, because swapping them would turn the characters just
					// produced by the second replacement into the target of the first.
					if (strValue != null && !strValue.equals(StringTable.get(4770))) {
						
						// Codes are compared after trimming, so two entries with the same code
						// show the input formatted, with no conversion.
						if (!currencyList.get(iSelFirst).currencyCode.trim().equals(currencyList.get(iSelSecond).currencyCode.trim())) {
							BigDecimal resultAmount;
							// A trailing separator gets a zero appended so the BigDecimal
							// constructor receives digits after it; text it still cannot parse
							// throws NumberFormatException.
							if(strValue.contains(StringTable.get(4769)) && strValue.endsWith(StringTable.get(4769)) ){
								strValue=strValue+getResources().getString(R.string.global_numbers_zero);
								resultAmount = calculateConversion(
										currencyList.get(iSelFirst).sellAmount,
										currencyList.get(iSelSecond).purchaseAmount,
										new BigDecimal(strValue));
							}
							else{
								resultAmount = calculateConversion(
										currencyList.get(iSelFirst).sellAmount,
										currencyList.get(iSelSecond).purchaseAmount,
										new BigDecimal(strValue));
							}
							
							// compareTo ignores scale, so a rounded result of 0.00 counts as zero
							// and shows the plain zero string.
							if (resultAmount.compareTo(BigDecimal.ZERO) == 0) {
								resultText
										.setText(getResources().getString(R.string.global_numbers_zero));
							} else {
								resultText
										.setText(formatAmount(CurrencyConvertorActivity.this, resultAmount));
							}
						} else {
							// Same currency code: the input is only reformatted, with no rate
							// applied.
							resultText.setText(formatAmount(CurrencyConvertorActivity.this, new BigDecimal(String.valueOf(strValue))));
						}
					}
					else{
						resultText.setText(StringTable.get(4770));
					}
				}
			
				 // Moves the cursor to the end after the text has been replaced.
				 amountEdit.setSelection(amountEdit.getText().toString().length());
			}
		});
		// totalHeight is three row heights, so this gives back one row height, rounded down.
		int row_type_height = totalHeight / 3;
		
		amountEdit.setHeight(row_type_height);
		resultText.setHeight(row_type_height);
		amountEdit.setBackgroundColor(Color.WHITE);
		amountEdit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131231053), null, null, null);
		resultText.setBackgroundColor(Color.WHITE);
		RelativeLayout containerLayout2 = (RelativeLayout) parentLayout.findViewById(R.id.containerLayout);
		UIUtils.measureView(containerLayout2);
		
		
		//keypad buttons
        TextView btnNumber0 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_0);
        // All twelve keypad views (digits 0–9, comma and back) share one listener, which
        // dispatches on the view id.
        btnNumber0.setOnClickListener(keypadListener);

        TextView btnNumber1 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_1);
        btnNumber1.setOnClickListener(keypadListener);

        TextView btnNumber2 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_2);
        btnNumber2.setOnClickListener(keypadListener);

        TextView btnNumber3 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_3);
        btnNumber3.setOnClickListener(keypadListener);

        TextView btnNumber4 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_4);
        btnNumber4.setOnClickListener(keypadListener);

        TextView btnNumber5 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_5);
        btnNumber5.setOnClickListener(keypadListener);

        TextView btnNumber6 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_6);
        btnNumber6.setOnClickListener(keypadListener);

        TextView btnNumber7 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_7);
        btnNumber7.setOnClickListener(keypadListener);

        TextView btnNumber8 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_8);
        btnNumber8.setOnClickListener(keypadListener);

        TextView btnNumber9 = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_9);
        btnNumber9.setOnClickListener(keypadListener);

        TextView btnNumberComma = (TextView) parentLayout.findViewById(R.id.currency_convertor_btn_comma);
        btnNumberComma.setOnClickListener(keypadListener);


        ImageView btnNumberBack = (ImageView) parentLayout.findViewById(R.id.currency_convertor_btn_back);
        btnNumberBack.setOnClickListener(keypadListener);

		return parentLayout;
	}

	/**
	 * Computes c * a / b in double precision, then rounds to two decimals with HALF_EVEN; e.g. c =
	 * 2.5, a = 30, b = 1 gives 75.00. A zero b yields an infinite double, and new BigDecimal
	 * throws NumberFormatException for that.
	 */
	static BigDecimal calculateConversion(BigDecimal a, BigDecimal b, BigDecimal c) {
		double temp = (((c.doubleValue() * a.doubleValue()) / b
				.doubleValue()));
		
		return new BigDecimal(temp).setScale(2, RoundingMode.HALF_EVEN);
	}

	/**
	 * Each press rebuilds the whole field text: it appends the character, or replaces it for the
	 * zero case, then regroups the result with formatInput.
	 */
	View.OnClickListener keypadListener=new View.OnClickListener()
    {
        @Override
        public void onClick(View view) {

            boolean limitReached = false;
            String textTemp = amountEdit.getText().toString();
            // temp has two table strings replaced, while digits has only one replaced; the length
            // checks below measure these stripped forms.
            String temp = textTemp.replace(StringTable.get(4872), StringTable.get(4873)).replace(StringTable.get(4874), StringTable.get(4873));
            String digits = textTemp.replace(StringTable.get(4872), StringTable.get(4873));

            // keys other than back are ignored once the amount has reached its maximum length
            if(textTemp.contains(StringTable.get(4874)) && (temp.length() == 11 || digits.substring(digits.lastIndexOf(',') + 1, digits.length()).length() == 2) && view.getId() != R.id.currency_convertor_btn_back){
                // With the 4874 string present, every key except back is blocked once temp is 11
                // characters long or two characters follow the last ','. For example, "12,34" is
                // blocked. If digits contains no ',', lastIndexOf returns -1 and the whole string
                // is measured.
                limitReached = true;
            }
            if(!textTemp.contains(StringTable.get(4874)) && digits.length() == 9 && view.getId() != R.id.currency_convertor_btn_back && view.getId() != R.id.currency_convertor_btn_comma){
                // Without the 4874 string, once digits reaches 9 characters further digits are
                // blocked, but back and comma still work.
                limitReached = true;
            }

            if(!limitReached){
                switch (view.getId()) {
                    // Each digit key follows the same pattern: a field showing exactly the zero
                    // string is replaced by that digit; otherwise the digit is appended and the
                    // whole text is regrouped.
                    case R.id.currency_convertor_btn_1:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_one));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_one));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_2:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_two));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_two));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_3:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_three));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_three));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_4:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_four));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_four));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_5:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_five));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_five));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_6:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_six));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_six));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_7:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_seven));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_seven));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_8:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_eight));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_eight));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_9:
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_nine));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_nine));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_0:
                        // Pressing zero on a field that shows zero leaves a single zero, so no
                        // leading zeros build up.
                        if (amountEdit.getText().toString().equals(getResources().getString(R.string.global_numbers_zero))) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_zero));
                        } else {
                            amountEdit.setText(amountEdit.getText() + getResources().getString(R.string.global_numbers_zero));
                            String string = amountEdit.getText().toString();
                            string = formatInput(string);
                            amountEdit.setText(string);
                        }
                        break;
                    case R.id.currency_convertor_btn_back:
                        // Back resets the whole amount to the zero string whenever the text
                        // differs from the 4873 string, and then regroups it.
                        if (amountEdit.getText().toString() != null && !StringTable.get(4873).equals(amountEdit.getText().toString())) {
                            amountEdit.setText(getResources().getString(R.string.global_numbers_zero));
                        }
                        String string = amountEdit.getText().toString();
                        string = formatInput(string);
                        amountEdit.setText(string);
                        break;
                    case R.id.currency_convertor_btn_comma:
                        // The 4874 string is appended only when it is not already present, so at
                        // most one is added; text equal to the 4873 string becomes zero followed
                        // by the comma resource.
                        if (!amountEdit.getText().toString().contains(StringTable.get(4874))) {
                            if (amountEdit.getText().toString() != null && !StringTable.get(4873).equals(amountEdit.getText().toString())) {
                                amountEdit.setText(amountEdit.getText() + StringTable.get(4874));
                            } else {
                                amountEdit.setText(getResources().getString(R.string.global_numbers_zero) + getResources().getString(R.string.comma));
                            }
                        }
                        String string2 = amountEdit.getText().toString();
                        string2 = formatInput(string2);
                        amountEdit.setText(string2);
                        break;
                }
            }
        }

    };

    /**
     * Every occurrence of the 27647 string, the same string the loop inserts between groups, is
     * first replaced. The text is then split at the first 27649 string, the integer part is
     * regrouped and the fraction is reattached. For "1234567" the loop walks from the right and
     * inserts a separator after 3 and after 6 characters, never before index 0, giving groups 1,
     * 234, 567.
     */
    static String formatInput (String string){

        String convertedString =string ;
        if (convertedString.contains(StringTable.get(27647))) {
            convertedString = convertedString.replace(StringTable.get(27647), StringTable.get(27648));
        }

        if (convertedString.contains(StringTable.get(27649))) {
            String text1 = convertedString.substring(0, convertedString.indexOf(StringTable.get(27649)));
            String text2;
            // When the separator is the last character, the fraction part becomes the 27648
            // string.
            if (convertedString.length() == text1.length() + 1) {
                text2 = StringTable.get(27648);
            } else {
                text2 = convertedString.substring(convertedString.indexOf(StringTable.get(27649)) + 1, convertedString.length());
            }
            // text3 starts from this table string, so that value ends up after the last integer
            // digit, before the separator and the fraction.
            String text3=StringTable.get(27648);

            int charCount =text1.length();
            for (int i = text1.length() - 1; i >= 0; i--) {
                text3 = String.valueOf(text1.charAt(i)) + text3;
                if ((charCount - i) % 3 == 0 && i != 0) {
                    text3 = StringTable.get(27647) + text3;
                }
            }
            text3= text3 + StringTable.get(27649) + text2;
            convertedString = text3;
        } else {
            String text3=StringTable.get(27648);

            int charCount =convertedString.length();
            for (int i = convertedString.length() - 1; i >= 0; i--) {
                text3 = String.valueOf(convertedString.charAt(i)) + text3;
                if ((charCount - i) % 3 == 0 && i != 0) {
                    text3 = StringTable.get(27647) + text3;
                }
            }
            convertedString = text3;
        }
        return convertedString;
    }
	
	/**
	 * Applies the same regrouping to BigDecimal's string form using its own table strings, then
	 * keeps at most two characters after the last separator.
	 */
	static String formatAmount(CurrencyConvertorActivity activity, BigDecimal amount) {
		String updatedText =String.valueOf(amount);				
		if (updatedText.contains(StringTable.get(27644))) {
			updatedText = updatedText.replace(StringTable.get(27644), StringTable.get(27645));
		}

		if (updatedText.contains(StringTable.get(27645))) {

			String text1 = updatedText.substring(0, updatedText.indexOf(StringTable.get(27645)));
			String text2;
			// A separator with nothing after it gets the zero resource string as its fraction.
			if (updatedText.length() == text1.length() + 1) {
				text2 = activity.getResources().getString(R.string.global_numbers_zero);
			} else {
				text2 = updatedText.substring(updatedText.indexOf(StringTable.get(27645)) + 1, updatedText.length());
			}
			
			String text3=StringTable.get(27646);

			int charCount =text1.length();
			for (int i = text1.length() - 1; i >= 0; i--) {
				text3 = String.valueOf(text1.charAt(i)) + text3;
				if ((charCount - i) % 3 == 0 && i != 0) {
					text3 = StringTable.get(27644) + text3;
				}
			}
			text3= text3 + StringTable.get(27645) + text2;
			updatedText = text3;
		} else {
			String text3=StringTable.get(27646);

			int charCount =updatedText.length();
			for (int i = updatedText.length() - 1; i >= 0; i--) {
				text3 = String.valueOf(updatedText.charAt(i)) + text3;
				if ((charCount - i) % 3 == 0 && i != 0) {
					text3 = StringTable.get(27644) + text3;
				}
			}
			updatedText = text3;
		}
		// keep at most two digits after the decimal separator
		if (updatedText.contains(StringTable.get(27645))) {
			// Cuts the text only when at least two characters follow the separator; e.g. with the
			// separator at index 5 and length 9, 5 + 3 = 8 <= 9, so the text is cut to 8
			// characters. With length 7, 8 > 7 and the text is left as it is.
			if (updatedText.lastIndexOf(StringTable.get(27645)) + 3 <= updatedText.length()) {
				updatedText = updatedText.substring(0,
						updatedText.lastIndexOf(StringTable.get(27645)) + 3);
			}
		}
		return updatedText;
	}
	/**
	 * Wheel adapter for one side: item views show the currency code, getItemText returns the
	 * trimmed name, and side only changes the left padding.
	 */
	final class CurrencyAdapter extends WheelTextAdapter {

		private int side;

		/**
		 * Creates an adapter for the wheel on the given side (0 left, 1 right).
		 */
		protected CurrencyAdapter(Context context, int side) {
			super(context);
			this.side = side;
			initItemResources();
		}

		@Override
		public final View getItem(int index, View convertView, ViewGroup parent) {

			View view = super.getItem(index, convertView, parent);

			TextView currencyName = (TextView) view
					.findViewById(R.id.currency_convertor_currency_name);
			// The label shows currencyCode, including any code rewritten in onBeforeLayout, not
			// the name.
			currencyName.setText(currencyList.get(index).currencyCode);

			// The left wheel (side 0) gets 30px of left padding and the right wheel 80px, both in
			// raw pixels.
			view.setPadding((side == 0 ? 30 : 80), view.getPaddingTop(),
					view.getPaddingRight(), view.getPaddingBottom());
			return view;
		}

		@Override
		public final int getItemsCount() {
			// currencyNames is filled in onBeforeLayout before either adapter is attached, so the
			// count matches currencyList.
			return currencyNames.length;
		}

		@Override
		public final CharSequence getItemText(int index) {
			return currencyNames[index];
		}


	}

	/**
	 * A Handler created with no arguments binds to the looper of the thread that constructs the
	 * activity, so the posted update runs on that thread.
	 */
	Handler handler=new Handler();
	 UpdateRunnable  updateTask =new UpdateRunnable();

	/**
	 * Debounce: each change cancels any pending update and schedules a new one 250 ms later, so a
	 * burst of changes recomputes once, 250 ms after the last one.
	 */
	private WheelChangedListener wheelChangedListener =new WheelChangedListener() {
		@Override
		public final void onChanged() {
			handler.removeCallbacks(updateTask);
            handler.postDelayed(updateTask, 250);
		}
	};
	/**
	 * Recomputes the result from the current wheels and amount text, using the same steps as the
	 * TextWatcher but with its own table strings and without the equal-index and trailing-comma
	 * shortcuts.
	 */
	final class UpdateRunnable implements Runnable {
		private UpdateRunnable() {
		}

		@Override
		public final void run() {
			final int iSelFirst = firstWheel.currentItem;
			final int iSelSecond = secondWheel.currentItem;

			String strValue = String.valueOf(amountEdit.getText());
			
			// Same ordered pair of replacements as in the TextWatcher: the first string becomes
			// the second, then the third becomes the first, so nothing is converted twice.
			if(strValue.contains(StringTable.get(22797)))
				strValue=strValue.replace(StringTable.get(22797), StringTable.get(22798));
			if(strValue.contains(StringTable.get(22799)))
				strValue=strValue.replace(StringTable.get(22799), StringTable.get(22797));

			if (strValue != null && !strValue.equals(StringTable.get(22798))) {
				if (!currencyList.get(iSelFirst).currencyCode.trim().equals(currencyList.get(iSelSecond).currencyCode.trim())) {
					BigDecimal resultAmount;
					// A trailing separator gets a zero appended before parsing, as in the
					// TextWatcher.
					if(strValue.contains(StringTable.get(22797)) && strValue.endsWith(StringTable.get(22797)) ){
						strValue=strValue+getResources().getString(R.string.global_numbers_zero);
						resultAmount = calculateConversion(
								currencyList.get(iSelFirst).sellAmount,
								currencyList.get(iSelSecond).purchaseAmount,
								new BigDecimal(strValue));
					}
					else{
						resultAmount = calculateConversion(
								currencyList.get(iSelFirst).sellAmount,
								currencyList.get(iSelSecond).purchaseAmount,
								new BigDecimal(strValue));
					}

					if (resultAmount.compareTo(BigDecimal.ZERO) == 0) {
						resultText
								.setText(getResources().getString(R.string.global_numbers_zero));
					} else {
						resultText
								.setText(formatAmount(CurrencyConvertorActivity.this, resultAmount));
					}
				} else {
					// Same currency code: the result shows the raw field text, not the formatted
					// form that the TextWatcher shows.
					resultText.setText(amountEdit.getText().toString());
				}
			}
			else{
				// Text that equals the 22798 string after replacement shows that same string as
				// the result.
				resultText.setText(StringTable.get(22798));
			}
		}
	}

}
