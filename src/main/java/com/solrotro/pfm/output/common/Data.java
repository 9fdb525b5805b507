/*
 * Holds one labelled amount on a time-interval timeline, with its counts in a DataItems object and
 * an optional currency. Every constructor seeds lowerCaseLabel and alertClass from a StringTable
 * value; only the no-argument one also seeds key and label, while the others take them from
 * arguments.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.StringTable;

public class Data extends BaseGsonOutput {
	
	public static final long serialVersionUID = 0;

    public String key;

    public String label;

    public String lowerCaseLabel;

    public String alertClass;

    public String amount;

    public String itemValue;

    public DataItems items;
    
    public String currency;
    
    public String showOvertimeFlag;
    
    public String typeFlag;

    static {
        // Registers this class with the string table
        StringTable.initClass(Data.class, 477);
    }
    
	/**
	 * key, label, lowerCaseLabel and alertClass all start from one StringTable value; amount,
	 * items and the remaining fields stay null.
	 */
	public Data(){
		String initialValue = StringTable.get(11221);
		key = initialValue;
		label = initialValue;
		lowerCaseLabel = initialValue;
		alertClass = initialValue;
	}

	/**
	 * The arguments set key, label, amount and items after the shared defaults; currency,
	 * itemValue and the flags stay null.
	 */
	public Data(String key, String label, String amount, DataItems items) {
		super();
		String initialValue = StringTable.get(11222);
		this.lowerCaseLabel = initialValue;
		this.alertClass = initialValue;
		this.key = key;
		this.label = label;
		this.amount = amount;
		this.items = items;
	}

	/**
	 * Same as the four-argument form, plus currency.
	 */
	public Data(String key, String label, String amount, DataItems items,
			String currency) {
		super();
		String initialValue = StringTable.get(11223);
		this.lowerCaseLabel = initialValue;
		this.alertClass = initialValue;
		this.key = key;
		this.label = label;
		this.amount = amount;
		this.items = items;
		this.currency = currency;
	}
}
