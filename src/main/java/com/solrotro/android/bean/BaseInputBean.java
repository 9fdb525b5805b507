/*
 * Base for request beans. addSecurityValues stamps the operating system type, formatted time,
 * session token and locale from shared session state unless disabled, and addHashValue stores a
 * hex digest of the given text as validationHashKey. getSessionId reads values from SessionStore,
 * with a fallback when a key is missing.
 */
package com.solrotro.android.bean;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import hooks.android.StringTable;

import core.AppResources;
import core.BaseBean;
import core.Hasher;
import core.SessionStore;
import core.SessionState;

public abstract class BaseInputBean extends BaseBean {
	protected String operatingSystemType = null;
	protected String timestamp;
	protected String applicationId;
	public String dialect;
	protected String validationHashKey;
	private Boolean fromNtfctn;
	private String ntfInstanceId;

	/**
	 * transient, so serializers that honour the modifier, Gson by default among them, leave it out
	 * of the request.
	 */
	private transient boolean basePropertiesDisabled = false;
	public void setBasePropertiesDisabled() {
		this.basePropertiesDisabled = true;
	}

	public void addSecurityValues(String applicationId) {
		if (!basePropertiesDisabled) {


			operatingSystemType = SessionState.operatingSystem;

			Calendar date = Calendar.getInstance();
			try {
				timestamp = formatDate(date);
			} catch (Exception e) {
				// A failed format still leaves a fixed fallback value in timestamp.
				timestamp = StringTable.get(31073);
			}

			this.applicationId = SessionState.currentToken;

			dialect = AppResources.currentLocale;


		}
	}

	protected void addHashValue(StringBuilder logData) {
		boolean debugEnabled = SessionState.debugEnabled;
		String tag = StringTable.get(31070);
		if (debugEnabled) {
			Log.d(tag, StringTable.get(31071) + logData);
		}

		// A null builder skips hashing and leaves any earlier key in place.
		if (logData != null) {
			String hashKey = Hasher.digestHex(Hasher.digestBuilder(logData));
			// A null digest also keeps the previous key rather than clearing it.
			if (hashKey != null) {
				validationHashKey = hashKey;
			}

			debugEnabled = SessionState.debugEnabled;
			if (debugEnabled) {
				Log.d(tag, StringTable.get(31072) + hashKey);
			}
		}
	}

	public String getSessionId(String key) {

		// The lock is on this bean, so it only serializes calls made on the same instance.
		synchronized (this) {
			SessionStore.ensureLoaded();
			String sessionId = SessionStore.getValue(key);
			if (sessionId != null) {
				return sessionId;
			}
		}

		// Reached when the store has no value for the key.
		return StringTable.get(31074);
	}

	private static String formatDate(Calendar calendar) {
		Date date = calendar.getTime();
		return DATE_FORMATTER.format(date);
	}

	public String getOperatingSystemType() {
		return operatingSystemType;
	}

	public void setOperatingSystemType(String operatingSystemType) {
		this.operatingSystemType = operatingSystemType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getValidationHashKey() {
		return validationHashKey;
	}

	public void setValidationHashKey(String validationHashKey) {
		this.validationHashKey = validationHashKey;
	}

	public boolean getFromNtfctn() {
		// Boxed, so an unset flag stays null in the bean, while callers reading it through the
		// getter see false.
		return fromNtfctn != null ? fromNtfctn : false;
	}

	public void setFromNtfctn(boolean isFromNtfctn) {
		this.fromNtfctn = isFromNtfctn;
	}

	public String getNtfInstanceId() {
		return ntfInstanceId;
	}

	public void setNtfInstanceId(String ntfInstanceId) {
		this.ntfInstanceId = ntfInstanceId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Shared by all beans and fixed to an English locale, so any names in the pattern do not
	 * follow the device language.
	 */
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(StringTable.get(31069), Locale.ENGLISH);

}
