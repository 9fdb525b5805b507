/*
 * Implements all seven activity lifecycle callbacks. Each callback only hands its arguments to
 * CardChangePinActivity.checkNotNull, together with a message looked up in StringTable by a fixed
 * index for that callback. No state is kept and nothing else happens.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import hooks.android.StringTable;

public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

	@Override
	public void onActivityStopped(Activity activity) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17309));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17308));
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// The save-state callback looks its message up once and uses it for both checks, so the
		// activity and the bundle report the same message.
		final String msg = StringTable.get(17307);
		CardChangePinActivity.checkNotNull(activity, msg);
		CardChangePinActivity.checkNotNull(outState, msg);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17306));
	}

	@Override
	public void onActivityPaused(Activity activity) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17305));

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17304));
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		CardChangePinActivity.checkNotNull(activity, StringTable.get(17303));

	}

}
