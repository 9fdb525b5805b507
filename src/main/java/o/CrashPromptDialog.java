/*
 * Singleton holding a list of activities that starts with capacity one, plus a public LOCK object;
 * the list itself is a plain ArrayList with no synchronization of its own.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class CrashPromptDialog {
	public static final CrashPromptDialog INSTANCE = new CrashPromptDialog();
	public static final Object LOCK = new Object();
	public List<Activity> activities;

	CrashPromptDialog() {
		this.activities = new ArrayList<Activity>(1);
	}
}
