/*
 * Holds one ignore-list entry: URL or domain text, its classification, and whether the whole
 * domain is ignored. Entries are built from a plain string, from explicit values, or from a JSON
 * object. toJSON writes the three fields into a new JSON object. fromJSON and toJSON lock the item
 * while they read or write it.
 */
package com.obdator.engine.secureweb;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlIgnoreItem {
    private String url;
    private boolean ignoreDomain = false;
    private UrlClassificationEnum classification = UrlClassificationEnum.KnownBadPage;
    
    protected UrlIgnoreItem(String aUrl) {
    	url = aUrl.toLowerCase();
    }
    
    protected UrlIgnoreItem(String aUrl, UrlClassificationEnum aClassification, boolean ignoreDomain) {
    	// Lowercase, truncating at the marker when the whole domain is ignored
    	if (aUrl.contains(StringTable.get(6277))) {
    		// Text that contains this first table string is kept whole and lowercased, even for a
    		// domain entry.
    		url = aUrl.toLowerCase();
    	} else if (ignoreDomain &&  aUrl.contains(StringTable.get(6278))) {
			// Everything from the first occurrence of this string onward is dropped before
			// lowercasing. With the string at index 10, characters 0 to 9 remain.
			url = aUrl.substring(0, aUrl.indexOf(StringTable.get(6278))).toLowerCase();
    	} else {
    		url = aUrl.toLowerCase();
    	}
        classification = aClassification;
        this.ignoreDomain = ignoreDomain;
    }
    
    protected UrlIgnoreItem(JSONObject jsonUrlIgnoreItem) {
        fromJSON(jsonUrlIgnoreItem);
        
    }
    
    public String getUrl() {
        return url;
    }
    
    public UrlClassificationEnum getClassification() {
        return classification;
    }
    
    public boolean getIgnoreDomain() {
        return ignoreDomain;
    }
    
    
    protected void fromJSON(JSONObject jsonUrlIgnoreItem) {
        synchronized (this) {
            // A null object leaves every field at its default, including a null URL.
            if (jsonUrlIgnoreItem == null) {
                return;
            }
        try {
            // If the URL or the classification is missing, the error is logged and the fields not
            // yet read keep their defaults, so the URL can stay null. Unlike the string
            // constructors, this path does not lowercase the URL.
            url = jsonUrlIgnoreItem.getString(StringTable.get(6279));
            classification = UrlClassificationEnum.getByCode(jsonUrlIgnoreItem.getInt(StringTable.get(6280)));
            
            try {
                // A missing entry defaults to false
                ignoreDomain = jsonUrlIgnoreItem.getBoolean(StringTable.get(6281));
            } catch (JSONException e) {
                ignoreDomain = false;
            }
        } catch (JSONException e) {
            AppLog.logException(StringTable.get(6282), e);
        }
    }
    }
    
    protected JSONObject toJSON() {
        synchronized (this) {
        JSONObject retVal = null;
        try {
            retVal = new JSONObject();
            retVal.put(StringTable.get(6283), url);
            retVal.put(StringTable.get(6284), classification.getCode());
            retVal.put(StringTable.get(6285), ignoreDomain);
        } catch (JSONException e) {
            AppLog.logException(StringTable.get(6286), e);
            // Any put failure yields null rather than a partly filled object.
            retVal = null;
        }
        return retVal;
    }
    }
 
}
