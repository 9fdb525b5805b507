/*
 * Holds counts and a percentage for one chart entry. The constructors differ in which counts they
 * fill; accountText gets a StringTable value in all but the six-argument one, which takes it as an
 * argument, and textPercentage gets the same table value only in the three shortest ones.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.StringTable;

public class DataItems extends BaseGsonOutput {
	
	public static final long serialVersionUID = 0;

    /**
     * Boxed Integers stay null when left unset, while displayPercentage defaults to 0.
     */
    public Integer tags;

    public Integer transactions;

    public double displayPercentage;

    public String textPercentage;

    public Integer accounts;

    public String accountText;

    static {
        // Registers this class with the string table
        StringTable.initClass(DataItems.class, 302);
    }
	
    /**
     * Both text fields share one table value; all counts are null and displayPercentage is 0.
     */
    public DataItems() {
        this.accountText = this.textPercentage = StringTable.get(11311);
    }

   
    public DataItems(Integer transactions){
        this.accountText = this.textPercentage = StringTable.get(11312);
        this.transactions = transactions;
    }

    public DataItems(Integer tags, Integer transactions){
        this.accountText = this.textPercentage = StringTable.get(11313);
        this.tags = tags;
        this.transactions = transactions;
    }

    /**
     * Only accountText is seeded here, since textPercentage comes from the caller.
     */
    public DataItems(Integer tags, Integer transactions, double displayPercentage, String textPercentage, Integer accounts) {
        super();
        this.accountText = StringTable.get(11314);
        this.tags = tags;
        this.transactions = transactions;
        this.displayPercentage = displayPercentage;
        this.textPercentage = textPercentage;
        this.accounts = accounts;
    }

    /**
     * Every field comes from an argument and no StringTable value is read.
     */
    public DataItems(Integer tags, Integer transactions, double displayPercentage, String textPercentage, Integer accounts, String accountText) {
        super();
        this.tags = tags;
        this.transactions = transactions;
        this.displayPercentage = displayPercentage;
        this.textPercentage = textPercentage;
        this.accounts = accounts;
        this.accountText = accountText;
    }

}
