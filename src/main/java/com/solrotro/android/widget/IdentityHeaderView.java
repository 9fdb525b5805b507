/*
 * Inflates a header layout and defines the data types for its rows: a bean with up to three texts,
 * optional color ids and an optional compound drawable, and a holder of three ids per row. Both
 * are inner (non-static) classes, so each instance needs an enclosing view, as in header.new
 * IdentityHeaderBean(...).
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import hooks.android.StringTable;

import core.BaseBean;
import o.ResourceIds;

public class IdentityHeaderView extends RelativeLayout {

	/**
	 * Starts empty on every instance, whichever constructor runs.
	 */
	public ArrayList<IdentityRowIds> rowIds	= new ArrayList();

	public boolean firstLineSmallFont = false;

    /**
     * Only calls the superclass, so nothing is inflated and headerLayout stays null for views
     * built with this constructor.
     */
    public IdentityHeaderView(Context c) {
        super(c);
    }

    public IdentityHeaderView(Context c, AttributeSet atts) {
    	super(c, atts);
        // Inflating with this as the root attaches the layout's children here, which lets the next
        // line find headerLayout among them.
        View.inflate(c, ResourceIds.ItemFlags.identityHeaderView, this);
        headerLayout = (RelativeLayout)findViewById(ResourceIds.id.headerLayout);
    }
    
    public RelativeLayout headerLayout = null;
    
    /**
     * @param firstLineSmallFont the firstLineSmallFont to set
     */
    public void setFirstLineSmallFont(boolean firstLineSmallFont) {
    	this.firstLineSmallFont = firstLineSmallFont;
    }

    /**
     * non is the default location kept by every bean that is built without a drawable.
     */
    public enum CompoundDrawableLocation {
		leftDrawable, rightDrawable, topDrawable, bottomDrawable, non    	
    }
    
    public class IdentityHeaderBean extends BaseBean {
    	public String label;
    	public String value;
    	public String secondValue;
    	public int  labelColorId  = -1;
    	public int  valueColorId  = -1;
    	public int  secondValueColorId  = -1;
    	public boolean isWithCompoundDrawable = false;
    	public CompoundDrawableLocation compoundDrawableLocation = CompoundDrawableLocation.non;
    	public Drawable compoundDrawable = null;
    	
    	/**
    	 * Each constructor first fills all three texts with a StringTable string and then
    	 * overwrites the ones it receives; here secondValue keeps the table string and the color
    	 * ids stay -1.
    	 */
    	public IdentityHeaderBean(String label, String value) {
    		String defaultValue = StringTable.get(22827);
    		this.label = defaultValue;
    		this.value = defaultValue;
    		this.secondValue = defaultValue;
    		this.label = label;
    		this.value = value;
    	}    	
    	
    	/**
    	 * Only label comes from the caller; value and secondValue keep the table string.
    	 */
    	public IdentityHeaderBean(String label) {
    		String defaultValue = StringTable.get(22826);
    		this.label = defaultValue;
    		this.value = defaultValue;
    		this.secondValue = defaultValue;
    		this.label = label;
    	}    	
    	
    	public IdentityHeaderBean(String label, String value, String secondValue) {
    		String defaultValue = StringTable.get(22829);
    		this.label = defaultValue;
    		this.value = defaultValue;
    		this.secondValue = defaultValue;
    		this.label = label;
    		this.value = value;
    		this.secondValue = secondValue;
    	}    	
    	
    	public IdentityHeaderBean(String label, String value, String secondValue,
    			int labelColorId, int valueColorId, int secondValueColorId) {
    		String defaultValue = StringTable.get(22830);
    		this.label = defaultValue;
    		this.value = defaultValue;
    		this.secondValue = defaultValue;
    		this.label = label;
    		this.value = value;
    		this.secondValue = secondValue;
    		this.labelColorId = labelColorId;
    		this.valueColorId = valueColorId;
    		this.secondValueColorId = secondValueColorId;
    	}
    	
    	/**
    	 * The only constructor that sets isWithCompoundDrawable, so the flag is true only for
    	 * beans built here; the color ids stay -1.
    	 */
    	public IdentityHeaderBean(String label, String value, CompoundDrawableLocation compoundDrawableLocation, Drawable compoundDrawable) {
    		String defaultValue = StringTable.get(22828);
    		this.label = defaultValue;
    		this.value = defaultValue;
    		this.secondValue = defaultValue;
    		this.label = label;
    		this.value = value;
    		this.isWithCompoundDrawable = true;
    		this.compoundDrawableLocation = compoundDrawableLocation;
    		this.compoundDrawable = compoundDrawable;
    	}
    	
    }

	public class IdentityRowIds extends BaseBean {
		/**
		 * -1 marks an id that is not set, and the no-argument constructor leaves all three ids at
		 * -1.
		 */
		public int labelID	  = -1;
		public int valueID	  = -1;
		public int secondValueID = -1;

		public IdentityRowIds() {}

		public IdentityRowIds(int labelID, int valueID ,int secondValueID) {
			this.labelID		   = labelID;
			this.valueID 		   = valueID;
			this.secondValueID = secondValueID;
		}
	}

}
