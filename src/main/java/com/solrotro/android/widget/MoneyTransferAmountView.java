/*
 * Amount input that registers a listener whose isAllowed checks the entered amount against the
 * available balance, the usable limit, the daily limit and a base-to-top range. Which checks run
 * depends on the transaction type, the currency, the EFT-over-time flag, and whether the picked
 * date equals today. All of these come from setters that must be called before validation. Each
 * check shows its own error and stops the chain, a missing balance or limit output fails, and the
 * error is cleared only when everything passes.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solrotro.pfm.output.common.LimitMobileOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import o.InputValidator;
import o.MaxAmountValidator;
import o.RangeAmountValidator;
import o.ResourceIds;
import o.SimpleActor1;

public class MoneyTransferAmountView extends AmountView {

	/**
	 * Both constructors set this to a StringTable string, and setCurrency replaces it; while it is
	 * null, isAllowed runs no checks and passes.
	 */
	String currency;
	/**
	 * Compared by String equality with the picker's selected date; when unset, every date counts
	 * as not today.
	 */
	String today;
	LimitMobileOutput limitMobileOutput;
	BigDecimal usableLimit;
	DatePickerView datePickerView;
	int transactionType;
	BigDecimal avBalance;
	boolean checkAvBalance = false;
	boolean eftOverTime = false;

	public MoneyTransferAmountView(Context context) {
		super(context);
		currency = StringTable.get(29348);
	}
	
	public MoneyTransferAmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		currency = StringTable.get(29349);
	}

	@Override
	protected final void  setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		setAfterValidateCalledListener(new ViewWithErrorView.OnAfterValidateListener() {
			
			@Override
			public boolean isAllowed() {

				// Checks run in a fixed order, and each one stops the chain on failure after
				// showing its message, so only the first failing message appears.
				boolean rv = true;

				if (currency != null) {

					// Types -1, 4 and 6 pass with no checks, and any type not listed fails.
					switch (transactionType) {
					case 0:
						if (datePickerView == null)
							rv = false;
						else {
							// In types 0 and 5, a currency other than this table string checks
							// only the balance, and only for today. The matching currency runs the
							// daily and range checks, and for today it runs the balance and
							// usable-limit checks first.
							if (!currency.equals(StringTable.get(29661))) {
								if (datePickerView.getSelectedDate().equals(today))
									rv = validateAvBalance();
							} else {
								if (!datePickerView.getSelectedDate().equals(today)) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								} else {
									rv = validateAvBalance();
									if (rv) {
										rv = validateUsableLimit();
										if (rv) {
											rv = validateDailyLimit();
											if (rv)
												rv = validateBaseTopLimit();
										}

									}
								}
							}
						}
						break;
					case 5:
						if (datePickerView == null)
							rv = false;
						else {
							if (!currency.equals(StringTable.get(29661))) {
								if (datePickerView.getSelectedDate().equals(today))
									rv = validateAvBalance();
							} else {
								if (!datePickerView.getSelectedDate().equals(today)) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								} else {
									rv = validateAvBalance();
									if (rv) {
										rv = validateUsableLimit();
										if (rv) {
											rv = validateDailyLimit();
											if (rv)
												rv = validateBaseTopLimit();
										}
									}
								}
							}
						}
						break;
					case 1:
						// Type 1 runs the matching-currency chain for every currency and reads
						// datePickerView without a null test, so the picker must be set first.
						if (!datePickerView.getSelectedDate().equals(today)) {
							rv = validateDailyLimit();
							if (rv)
								rv = validateBaseTopLimit();
						} else {
							rv = validateAvBalance();
							if (rv) {
								rv = validateUsableLimit();
								if (rv) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								}
							}
						}
						break;
					case 2:
						// Equivalent to eftOverTime or a date other than today; either one skips
						// the balance and usable-limit checks.
						if ((eftOverTime && datePickerView.getSelectedDate().equals(today)) || !datePickerView.getSelectedDate().equals(today)) {
							rv = validateDailyLimit();
							if (rv)
								rv = validateBaseTopLimit();
						} else {
							rv = validateAvBalance();
							if (rv) {
								rv = validateUsableLimit();
								if (rv) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								}
							}
						}
						break;
					case 3:
						// Type 3 ignores the date; the EFT flag alone picks the short chain or the
						// full one.
						if (eftOverTime) {
							rv = validateDailyLimit();
							if (rv)
								rv = validateBaseTopLimit();
						} else {
							rv = validateAvBalance();
							if (rv) {
								rv = validateUsableLimit();
								if (rv) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								}
							}
						}
						break;
					case 7:
						if (eftOverTime) {
							rv = validateDailyLimit();
							if (rv)
								rv = validateBaseTopLimit();
						} else {
							rv = validateAvBalance();
							if (rv) {
								// Type 7 makes the usable-limit check inline, formatting the limit
								// with a different table string than validateUsableLimit uses.
								String usablelimitTxt = SimpleActor1.formatDecimal(usableLimit, StringTable.get(29662));
								String errorMsg = getResources().getString(ResourceIds.string.usableLimitError, usablelimitTxt);
								InputValidator.ValidationResult validateTopLimit = new MaxAmountValidator(usableLimit, errorMsg).validate(getValueText());
								if (validateTopLimit.valid == false) {
									showError(validateTopLimit.value);
									rv = false;
								}
								if (rv) {
									rv = validateDailyLimit();
									if (rv)
										rv = validateBaseTopLimit();
								}
							}
						}
						break;
					case -1:
					case 4:
					case 6:
						break;
					default:
						rv = false;
						break;
					}

				}
				
				// A failed check leaves its error shown; a null picker or an unlisted type fails
				// without any message from this method.
				if (rv) {
					clearError();
				}
				
				return rv;
			}			
		});
	}
	
	/**
	 * Fails with no message when avBalance was never set; otherwise MaxAmountValidator checks the
	 * amount text with avBalance as the maximum.
	 */
	final boolean validateAvBalance() {

		if (avBalance != null) {
			String errorMsg = getResources().getString(ResourceIds.string.avBalanceError);
			InputValidator.ValidationResult validationResult = new MaxAmountValidator(avBalance, errorMsg).validate(getValueText());
			if (validationResult.valid == false) {
				showError(validationResult.value);
				return false;
			}
		} else
			return false;
		return true;
	}

	/**
	 * Needs setLimitMobileOutput first. The amount is range-checked from baseLimit to topLimit,
	 * and one message that names both bounds is used for either error.
	 */
	final boolean validateBaseTopLimit() {
		
		if (limitMobileOutput != null) {
			
			String baseLimit = SimpleActor1.formatDecimal(limitMobileOutput.baseLimit, StringTable.get(29350));
			String topLimit = SimpleActor1.formatDecimal(limitMobileOutput.topLimit, StringTable.get(29350));
			String errorMsg = getResources().getString(ResourceIds.string.baseTopLimitError, baseLimit,  topLimit);
			InputValidator.ValidationResult validateTopLimit = new RangeAmountValidator(limitMobileOutput.baseLimit, limitMobileOutput.topLimit,errorMsg, errorMsg).validate(getValueText());
			if (validateTopLimit.valid == false) {
				showError(validateTopLimit.value);
				return false;
			}
		} else
			return false;
		return true;
	}

	/**
	 * Uses dailyLimit as the maximum; as in validateBaseTopLimit, a missing limitMobileOutput
	 * fails with no message.
	 */
	final boolean validateDailyLimit() {

		if (limitMobileOutput != null) {
			String value = SimpleActor1.formatDecimal(limitMobileOutput.dailyLimit, StringTable.get(29351));
			String errorMsg = getResources().getString(ResourceIds.string.dailyLimitError, value);
			InputValidator.ValidationResult validationResult = new MaxAmountValidator(limitMobileOutput.dailyLimit, errorMsg).validate(getValueText());
			if (validationResult.valid == false) {
				showError(validationResult.value);
				return false;
			}
		} else
			return false;
		return true;
	}

	/**
	 * Uses usableLimit as the maximum, so setUsableLimit must be called before any chain that
	 * reaches this check.
	 */
	final boolean validateUsableLimit() {

		String value = SimpleActor1.formatDecimal(usableLimit, StringTable.get(29352));
		String errorMsg = getResources().getString(ResourceIds.string.usableLimitError, value);
		InputValidator.ValidationResult validationResult = new MaxAmountValidator(usableLimit, errorMsg).validate(getValueText());
		if (validationResult.valid == false) {
			showError(validationResult.value);
			return false;
		}
		return true;
	}
	
	public void setEFTOverTime(boolean eftOverTime) {
		this.eftOverTime = eftOverTime;
	}

	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Also stores the value here because isAllowed reads this field for its currency branch.
	 */
	@Override
	public void setCurrency(String currency) {
		super.setCurrency(currency);
		this.currency = currency;
	}

	public void setLimitMobileOutput(LimitMobileOutput limitMobileOutput) {
		this.limitMobileOutput = limitMobileOutput;
	}
	
	public void setCheckAvBalance(boolean simpleChecking) {
		this.checkAvBalance = simpleChecking;
	}

	public void setUsableLimit (BigDecimal usableLimit) {
		this.usableLimit = usableLimit;
	}

	public void setToday(String today) {
		this.today = today;
	}
	
	public void setAvBalance (BigDecimal avBalance) {
		this.avBalance = avBalance;
	}
	
	public void setDatePickerView(DatePickerView datePickerView) {
		this.datePickerView = datePickerView;
	}

}
