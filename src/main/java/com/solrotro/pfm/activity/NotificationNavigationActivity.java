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

import strings.StringPool;

import core.PreferenceConfig;
import core.AppState;
import core.NotificationLogRequest;
import core.RequestExecutor;
import core.LinkNavigator;
import core.AppLinks;
import core.AppOpener;
import core.ValueStore;
import core.ActivityResolver;
import core.ReflectionCache;

/**
 * Activity with no UI that handles a tapped push notification or one of its action buttons. It
 * logs the event, routes the user, and finishes in every path.
 */
public class NotificationNavigationActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Get notification data
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			// 1 means the notification body was tapped, and 2 or 3 mean action button 1 or 2. Any
			// other value only finishes. getInt returns 0 when the key is missing.
			int fromPushNotification = bundle.getInt(StringPool.get(9336));
			if (fromPushNotification == 1) {
				NotificationListLineMobileOutput messageObject = (NotificationListLineMobileOutput) bundle.getParcelable(StringPool.get(9337));

				if(messageObject.messageKeyText != null){
					GBApplication.notificationMessageKey = messageObject.messageKeyText;
					logNotificationEvent(this, 0, messageObject.messageKeyText);
				}
				// store the message object under its key
				ValueStore.put(StringPool.get(9337), messageObject);
				// Navigate through process
				LinkNavigator.navigateTo(StringPool.get(9338), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);

				// One specific message key also opens a separate app by package name, after the
				// normal navigation.
				if(StringPool.get(9339).equals(messageObject.messageKeyText)) {
					try {
						AppOpener.open(getApplicationContext(), AppLinks.forPackage(GBApplication.getInstance().getString(R.string.package_name_igaranti)));
					} catch (Exception ex) {
						AppOpener.open(getApplicationContext(), AppLinks.forPackage(GBApplication.getInstance().getString(R.string.package_name_igaranti)));
					}
				}
			}
			else if(fromPushNotification == 2 || fromPushNotification == 3){
				// Stays false when the chosen button has no URL or navigation rejects it. In that
				// case the main activity is brought forward, but only if the app is active.
				boolean keyValuePairValid = false;

				NotificationListLineMobileOutput messageObject = (NotificationListLineMobileOutput) bundle.getParcelable(StringPool.get(9337));

				GBApplication.actionNotificationMessageKey = messageObject.messageKeyText;
				logActionButton(this, fromPushNotification, messageObject);
				ValueStore.put(StringPool.get(9340), messageObject.instanceId);
				ValueStore.put(StringPool.get(9341), true);
				ValueStore.put(StringPool.get(9337), messageObject);

				if(fromPushNotification == 2) {
					if (TextUtils.isEmpty(messageObject.actionButtonUrl1) == false) {
						messageObject.fromActionButton1 = true;
						keyValuePairValid = LinkNavigator.navigateTo(messageObject.actionButtonUrl1.trim(), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
					}
				}
				else {
					if (TextUtils.isEmpty(messageObject.actionButtonUrl2) == false) {
						messageObject.fromActionButton2 = true;
						keyValuePairValid = LinkNavigator.navigateTo(messageObject.actionButtonUrl2.trim(), this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
					}
				}

				if(keyValuePairValid == false) {
					if(AppState.isActive()) {
						Intent intent = new Intent(this, ActivityResolver.getActivityClass(StringPool.get(9342)));
						// CLEAR_TOP with SINGLE_TOP reuses an existing instance and drops the
						// activities above it, instead of stacking a new copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
					}
				}

				// cancel the shown notification
				NotificationManager notificationManager = (NotificationManager) getSystemService(StringPool.get(9343));
				// A message_id of 0 is treated as no shown notification, so nothing is canceled.
				if(messageObject.message_id != 0) {
					notificationManager.cancel(messageObject.message_id);
				}
			}

			finish();
		}
		else{
			finish();
		}
	}

	/**
	 * Log type 1 is for button 1 and 2 for button 2, while a body tap logs 0. The logged text
	 * joins the message key and the button label with a separator.
	 */
	public static void logActionButton(Context context, int fromPushNotification, NotificationListLineMobileOutput messageObject){
		String pipe = StringPool.get(9335);
		if(fromPushNotification == 2){
			logNotificationEvent(context, 1, messageObject.messageKeyText +pipe+ messageObject.actionButtonText1);
		}else if(fromPushNotification == 3){
			logNotificationEvent(context, 2, messageObject.messageKeyText +pipe+ messageObject.actionButtonText2);
		}
	}

	/**
	 * Sends a notification log entry. The listener ignores every outcome, so a logging failure
	 * never reaches the user. loggedIn reflects whether a session exists at call time.
	 */
	public static void logNotificationEvent(final Context context, final int logType, final String notificationMessageKey){
		NotificationMobileLogInput input = new NotificationMobileLogInput();
		input.loggedIn = (AppState.getInstance().session != null);

		// resolve the check method reflectively (cached), then call it with the context
		boolean userInfoAvailable;
		try {
			// Reflectively resolved methods are cached under fixed keys, so each lookup runs only
			// on first use.
			Object instanceGetter = ReflectionCache.methodCache.get(1723938301);
			String seed = StringPool.get(9330);
			if (instanceGetter == null) {
				int classIndex = 174 - (ViewConfiguration.getWindowTouchSlop() >> 8);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				instanceGetter = ((Class<?>) ReflectionCache.loadClass(classIndex,
						14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
						(char) (TextUtils.indexOf(seed, '0', 0, 0) + 17389))).getMethod(StringPool.get(9331), (Class<?>[]) null);
				ReflectionCache.methodCache.put(1723938301, instanceGetter);
			}
			Object instance = ((Method) instanceGetter).invoke(null, (Object[]) null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				checkMethod = ((Class<?>) ReflectionCache.loadClass(174 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						13 - TextUtils.indexOf(seed, seed, 0), (char) (17387 - MotionEvent.axisFromString(seed))))
						.getMethod(StringPool.get(9332), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			userInfoAvailable = (Boolean) ((Method) checkMethod).invoke(instance, context);
		} catch (Throwable e) {
			// Method.invoke wraps exceptions from the called method. The cause is rethrown so
			// callers see the original exception.
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}

		// Stored user info is attached only when the check reports it available. A default
		// preferences file is used when none is configured, and getString yields null if the key
		// is absent.
		if(userInfoAvailable)
		{
			String preferencesName = PreferenceConfig.preferencesName;
			input.encryptedUserInfo = (preferencesName == null
					? context.getSharedPreferences(StringPool.get(9333), 0)
					: context.getSharedPreferences(preferencesName, 0)).getString(StringPool.get(9334), null);
		}

		input.logType = logType;
		input.notificationMessageKey = notificationMessageKey;

		RequestExecutor service = new RequestExecutor(new NotificationLogRequest());

		service.listener = new RequestExecutor.Listener() {

			@Override
			public void onRequestStarted() {}

			@Override
			public void onSuccess(BaseOutputBean output) {}

			@Override
			public void onRequestFinished() {}

			@Override
			public void onError(ErrorOutput errorOutput) {}
		};

		service.execute(input);
	}

	// throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked at runtime, so checked exceptions pass through. The declared
		// return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}
}
