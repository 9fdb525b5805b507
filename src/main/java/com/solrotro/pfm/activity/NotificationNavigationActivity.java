/*
 * Handles taps on push notifications. It reads a mode number and a message object from the intent
 * extras, logs the tap to the server, stores the message for later screens, navigates, and then
 * finishes at once. Mode 1 is a plain tap and goes to one fixed route. Modes 2 and 3 are the first
 * and second action buttons: they navigate to the button's URL, and if that fails and a session is
 * active they open a fixed activity instead. logNotificationEvent builds the log input, adds
 * stored user info when a reflectively called check allows it, and sends it with empty callbacks.
 */
package com.solrotro.pfm.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.input.notification.NotificationMobileLogInput;
import com.solrotro.pfm.output.notification.NotificationListLineMobileOutput;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import core.SessionManager;
import core.NotificationLogRequest;
import support.RequestTask;
import o.PageNavigator;
import core.AppLinks;
import core.AppOpener;
import o.sendAccessibilityEvent;
import o.PreferenceStore;
import o.RouteRegistry;
import core.ReflectionCache;

public class NotificationNavigationActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Get notification data
		Bundle bundle = getIntent().getExtras();

		// An intent without extras just finishes.
		if (bundle != null) {
			// getInt returns 0 when the key is missing, so such an intent matches no branch and
			// only finishes.
			int fromPushNotification = bundle.getInt(StringTable.get(9336));
			if (fromPushNotification == 1) {
				// The parcelable is used without a null check, so a mode-1 intent must carry the
				// message object.
				NotificationListLineMobileOutput messageObject = (NotificationListLineMobileOutput) bundle.getParcelable(StringTable.get(9337));

				if(messageObject.messageKeyText != null){
					// The key goes into an application-wide static field before it is logged with
					// log type 0.
					GBApplication.notificationMessageKey = messageObject.messageKeyText;
					logNotificationEvent(this, 0, messageObject.messageKeyText);
				}
				// store the message object under its key
				sendAccessibilityEvent.put(StringTable.get(9337), messageObject);
				// Navigate through process
				PageNavigator.navigateTo(StringTable.get(9338), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);

				// When the message key equals one string-table value, another app is also opened,
				// with a package name taken from resources.
				if(StringTable.get(9339).equals(messageObject.messageKeyText)) {
					try {
						AppOpener.open(getApplicationContext(), AppLinks.forPackage(GBApplication.getInstance().getString(R.string.package_name_igaranti)));
					} catch (Exception ex) {
						// Neither the app nor a store can open it; the navigation above stands.
					}
				}
			}
			else if(fromPushNotification == 2 || fromPushNotification == 3){
				// Stays false when the chosen button's URL is empty or navigateTo reports failure;
				// either case leads to the fallback below.
				boolean keyValuePairValid = false;

				NotificationListLineMobileOutput messageObject = (NotificationListLineMobileOutput) bundle.getParcelable(StringTable.get(9337));

				GBApplication.actionNotificationMessageKey = messageObject.messageKeyText;
				// Logs with type 1 or 2, by button, before anything is stored or navigated.
				logActionButton(this, fromPushNotification, messageObject);
				sendAccessibilityEvent.put(StringTable.get(9340), messageObject.instanceId);
				sendAccessibilityEvent.put(StringTable.get(9341), true);
				sendAccessibilityEvent.put(StringTable.get(9337), messageObject);

				// Mode 2 uses button 1's URL and flag, and mode 3 uses button 2's; the flag is set
				// on the same object that was stored just above.
				if(fromPushNotification == 2) {
					if (TextUtils.isEmpty(messageObject.actionButtonUrl1) == false) {
						messageObject.fromActionButton1 = true;
						keyValuePairValid = PageNavigator.navigateTo(messageObject.actionButtonUrl1.trim(), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
					}
				}
				else {
					if (TextUtils.isEmpty(messageObject.actionButtonUrl2) == false) {
						messageObject.fromActionButton2 = true;
						keyValuePairValid = PageNavigator.navigateTo(messageObject.actionButtonUrl2.trim(), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
					}
				}

				if(keyValuePairValid == false) {
					// Without an active session nothing starts here, and the finish call below
					// closes the activity.
					if(SessionManager.isActive()) {
						Intent intent = new Intent(this, RouteRegistry.getActivityClass(StringTable.get(9342)));
						// CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to
						// the front and removes the activities above it, instead of stacking a new
						// copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
					}
				}

				// cancel the shown notification
				NotificationManager notificationManager = (NotificationManager) getSystemService(StringTable.get(9343));
				// A message_id of 0 is taken to mean there is no notification to cancel.
				if(messageObject.message_id != 0) {
					notificationManager.cancel(messageObject.message_id);
				}
			}

			// Finishes in every branch, including an unknown mode; the activity sets no content
			// view.
			finish();
		}
		else{
			finish();
		}
	}

	/**
	 * The logged text is the message key, then the separator string, then the tapped button's
	 * text; modes other than 2 and 3 log nothing.
	 */
	public static void logActionButton(Context context, int fromPushNotification, NotificationListLineMobileOutput messageObject){
		String pipe = StringTable.get(9335);
		if(fromPushNotification == 2){
			logNotificationEvent(context, 1, messageObject.messageKeyText +pipe+ messageObject.actionButtonText1);
		}else if(fromPushNotification == 3){
			logNotificationEvent(context, 2, messageObject.messageKeyText +pipe+ messageObject.actionButtonText2);
		}
	}

	public static void logNotificationEvent(final Context context, final int logType, final String notificationMessageKey){
		NotificationMobileLogInput input = new NotificationMobileLogInput();
		// loggedIn only reflects whether a session object exists.
		input.loggedIn = (SessionManager.getInstance().session != null);

		// resolve the check method reflectively (cached), then call it with the context
		boolean userInfoAvailable;
		try {
			// Both reflective lookups are cached under fixed integer keys, so later calls reuse
			// the stored Method instead of loading the class again.
			Object instanceGetter = ReflectionCache.methodCache.get(1723938301);
			String seed = StringTable.get(9330);
			if (instanceGetter == null) {
				int classIndex = 174 - (ViewConfiguration.getWindowTouchSlop() >> 8);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				instanceGetter = ((Class<?>) ReflectionCache.loadClass(classIndex,
						14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
						(char) (TextUtils.indexOf(seed, '0', 0, 0) + 17389))).getMethod(StringTable.get(9331), (Class<?>[]) null);
				ReflectionCache.methodCache.put(1723938301, instanceGetter);
			}
			// The method is invoked with a null receiver, so it is static; its result is the
			// object on which the check method is then called with the context.
			Object instance = ((Method) instanceGetter).invoke(null, (Object[]) null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				checkMethod = ((Class<?>) ReflectionCache.loadClass(174 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						13 - TextUtils.indexOf(seed, seed, 0), (char) (17387 - MotionEvent.axisFromString(seed))))
						.getMethod(StringTable.get(9332), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			// The Boolean result decides whether stored user info is attached; a null result would
			// throw while unboxing, inside the try.
			userInfoAvailable = (Boolean) ((Method) checkMethod).invoke(instance, context);
		} catch (Throwable e) {
			// Reflection wraps failures of the invoked method in InvocationTargetException, so the
			// cause is rethrown when there is one; any failure leaves logNotificationEvent
			// unchecked, and no log is sent.
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}

		if(userInfoAvailable)
		{
			String preferencesName = PreferenceStore.preferencesName;
			// Reads from the preferences file named by PreferenceStore, or from a default name
			// when that is null; the value is null when the key is absent.
			input.encryptedUserInfo = (preferencesName == null
					? context.getSharedPreferences(StringTable.get(9333), 0)
					: context.getSharedPreferences(preferencesName, 0)).getString(StringTable.get(9334), null);
		}

		input.logType = logType;
		input.notificationMessageKey = notificationMessageKey;

		// The callbacks are all empty, so the request's success and failure are both ignored.
		RequestTask service = new RequestTask(new NotificationLogRequest());

		service.callback = new RequestTask.RequestCallback() {

			@Override
			public void onRequestStarted() {}

			@Override
			public void onSuccess(BaseOutputBean output) {}

			@Override
			public void onRequestStopped() {}

			@Override
			public void onError(ErrorOutput errorOutput) {}
		};

		service.execute(input);
	}

	// throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable, checked ones included, leaves unwrapped; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
