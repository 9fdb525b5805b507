/*
 * Serializable bundle of an install id, two GTTokenData tokens and a status stored as a plain int.
 * getStatus and setStatus convert between that int and the nested GTTokenStatus enum through the
 * four GT_TOKEN_STATUS constants, and getStatusAsInt returns the raw int unchanged. The mapping is
 * tolerant in both directions: an int outside 0..3 reads back as NOT_ACTIVE, and a null or
 * unmatched enum is stored as 0.
 */
package com.solrotro.tokenization;

import java.io.Serializable;

import hooks.android.StringTable;

public class GTTokenDataContainer implements Serializable {
	
	public static final int GT_TOKEN_STATUS_NOT_ACTIVE = 0;
	public static final int GT_TOKEN_STATUS_ACTIVE = 1;
	public static final int GT_TOKEN_STATUS_ACTIVE_BUT_NEEDS_RECYCLE = 2;
	public static final int GT_TOKEN_STATUS_LOCKED = 3;
	
	private static final long serialVersionUID = 0L;
	
	public String installId;
	public GTTokenData loginToken;
	public GTTokenData readonlyToken;
	
	/**
	 * Starts at 0 (NOT_ACTIVE); setStatus writes only values 0..3, but deserialization restores
	 * whatever int was stored.
	 */
	private int status = GT_TOKEN_STATUS_NOT_ACTIVE;
	
	static {
		StringTable.init(GTTokenDataContainer.class, 332);
	}
	
	public GTTokenStatus getStatus() {
		if (status == GT_TOKEN_STATUS_NOT_ACTIVE) {
			return GTTokenStatus.NOT_ACTIVE;
		} else if (status == GT_TOKEN_STATUS_ACTIVE) {
			return GTTokenStatus.ACTIVE;
		} else if (status == GT_TOKEN_STATUS_ACTIVE_BUT_NEEDS_RECYCLE) {
			return GTTokenStatus.ACTIVE_BUT_NEEDS_RECYCLE;
		} else if (status == GT_TOKEN_STATUS_LOCKED) {
			return GTTokenStatus.LOCKED;
		}
		// Reached for any int outside 0..3; for example, a stored 7 reads as NOT_ACTIVE instead of
		// throwing.
		return GTTokenStatus.NOT_ACTIVE;
	}
	
	public int getStatusAsInt() {
		return status;
	}

	public void setStatus(GTTokenStatus dtoStatus) {
		if (dtoStatus == GTTokenStatus.NOT_ACTIVE) { // NOT_ACTIVE
			status = GT_TOKEN_STATUS_NOT_ACTIVE;
		} else if (dtoStatus == GTTokenStatus.ACTIVE) { // ACTIVE
			status = GT_TOKEN_STATUS_ACTIVE;
		} else if (dtoStatus == GTTokenStatus.ACTIVE_BUT_NEEDS_RECYCLE) { // ACTIVE_BUT_NEEDS_RECYCLE
			status = GT_TOKEN_STATUS_ACTIVE_BUT_NEEDS_RECYCLE;
		} else if (dtoStatus == GTTokenStatus.LOCKED) { // LOCKED
			status = GT_TOKEN_STATUS_LOCKED;
		} else {
			// A null argument lands here too, because none of the == checks match null, so
			// setStatus(null) stores 0.
			status = GT_TOKEN_STATUS_NOT_ACTIVE;
		}
	}
	
	public static enum GTTokenStatus {
		NOT_ACTIVE,
		ACTIVE,
		ACTIVE_BUT_NEEDS_RECYCLE,
		LOCKED
	}
}
