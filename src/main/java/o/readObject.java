/*
 * Keeps one lazily created instance that records the last value set and when it was set.
 */
package o;

import android.text.TextUtils;

import java.util.Calendar;

import hooks.android.StringTable;

public final class readObject {

	private static readObject instance;
	private long timestamp;
	private boolean hasValue;
	private String lastValue;

	protected readObject() {
	}

	public static readObject getInstance() {
		if (instance == null) {
			instance = new readObject();
			instance.hasValue = false;
		}
		return instance;
	}

	public final void setValue(String value) {
		this.timestamp = Calendar.getInstance().getTimeInMillis();
		this.hasValue = true;
		this.lastValue = value;
		// TextUtils.isEmpty is true for both null and "", so either is replaced by a table string
		// while hasValue still becomes true.
		if (TextUtils.isEmpty(value)) {
			this.lastValue = StringTable.get(25178);
		}
	}
}
