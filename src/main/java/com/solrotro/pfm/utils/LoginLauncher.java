/*
 * Sends a calling activity to the login screen, or on the PSD2 path to the main screen, after a
 * prelogin service check and an optional device scan. The start methods store the caller in a weak
 * reference and fill a LaunchOptions object. checkPreloginAndLaunch then runs the prelogin
 * service, copies its token into the options and may wait for a WebrootHelper scan and a follow-up
 * ScnService call. After that, launch picks one of the private static builders, which assemble an
 * Intent for LoginActivity. The activityRef field must be set before checkPreloginAndLaunch or
 * launch runs, and the reflective method cache and WebrootHelper's static fields are shared state.
 */
package com.solrotro.pfm.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.MainActivity;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.AppLinkActivity;
import com.solrotro.pfm.activity.DeepLinkingActivity;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.login.LoginActivity;
import com.solrotro.pfm.activity.login.Psd2LoginActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.input.LogPinningInput;
import com.solrotro.pfm.input.PreloginCheckInput;
import com.solrotro.pfm.input.scn.ScnInput;
import com.solrotro.pfm.model.Psd2LoginModel;
import com.solrotro.pfm.output.PreLoginCheckOutput;
import com.solrotro.webroot.WebrootHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

import hooks.android.StringTable;

import o.PreferenceStore;

import support.JsonConstants;
import support.JsonConverter;
import support.LogPinningService;
import o.performActionForChild;
import support.ReflectionCache;
import support.ScnService;
import support.VpnChecker;

/**
 * Used as one shared instance from getInstance; the start methods overwrite activityRef on each
 * call, and the asynchronous callbacks read it back later.
 */
public final class LoginLauncher {

	/**
	 * In launchLogon, PERSONAL and CORPORATE also save the corporate flag, while LAST_SELECTED
	 * reads that saved flag. In launchMainActivity, LAST_SELECTED adds no mode extra at all.
	 */
	public enum LoginOpenMode {
		PERSONAL,
		CORPORATE,
		LAST_SELECTED
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing LoginLauncher; the start
	 * methods create it through the private constructor from inside instance methods.
	 */
	public final class LaunchOptions {
		private LaunchOptions() {
		}

		/**
		 * The byte argument is ignored; this only delegates to the private constructor so the
		 * class can be created from outside it.
		 */
		public LaunchOptions(byte b) {
			this();
		}

		/**
		 * Read only by launchMainActivity, where true adds a boolean extra to the MainActivity
		 * intent.
		 */
		public boolean autoLaunch;
		/**
		 * When true, launchMainActivity casts the current activity to Psd2LoginActivity, so the
		 * caller must be one for this path.
		 */
		public boolean autoNavigate;
		/**
		 * Passed on by launchLogon only when it is non-null and its trimmed text differs from the
		 * table comparison string.
		 */
		public String customerNumber;
		/**
		 * Overwritten with the prelogin output's token in the success callback before launch runs;
		 * the builders pass it to the reflective token method.
		 */
		public String encToken;
		public boolean finishCaller;
		/**
		 * Applied by every LoginActivity builder after startActivity, so the new screen starts
		 * before the caller is finished.
		 */
		public boolean forceRefresh;
		/**
		 * Picks the login sub-mode in launchLogon and the extra value in launchMainActivity.
		 */
		public LoginOpenMode openMode;
		/**
		 * The dispatch key for launch when psd2Flow is false; a null or unmatched value makes
		 * launch start nothing.
		 */
		public LoginActivity.LoginPrimaryLaunchMode primaryMode;
		/**
		 * These two values are used only by launchSwitch, which forwards both as extras without
		 * checking them.
		 */
		public String primaryValue;
		/**
		 * When true, launch ignores primaryMode and goes straight to launchMainActivity.
		 */
		public boolean psd2Flow;
		public Integer retryCount;
		public String secondaryValue;

		{
			retryCount = 0;
		}
	}

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static LoginLauncher instance;

	/**
	 * Builds a CHANGEPASSWORD intent for LoginActivity, forwards a link value from an app-link or
	 * deep-link caller, then asks a reflectively found object whether a token is active. Only if
	 * it is does it turn encToken into a result token and attach it when non-blank. It starts the
	 * activity and then finishes the caller if finishCaller is set.
	 */
	private static void launchChangePassword(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27336), LoginActivity.LoginPrimaryLaunchMode.CHANGEPASSWORD);
		final String linkKey = StringTable.get(27337);

		// Both link sources write under the same key, so at most one value reaches LoginActivity.
		if (activityRef instanceof AppLinkActivity) intent.putExtra(linkKey, ((AppLinkActivity) activityRef).linkValue);

		if (activityRef instanceof DeepLinkingActivity) intent.putExtra(linkKey, ((DeepLinkingActivity) activityRef).linkId);

		// Compared against the trimmed result token below to decide whether that token counts as
		// blank.
		final String ignoredValue = StringTable.get(27338);
		boolean tokenActive;
		try {
			// Method objects are cached in ReflectionCache.methodCache under fixed integer keys
			// that the other builders share, so whichever method fills a key first supplies the
			// Method that later calls reuse without another lookup.
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				long uptimeMillis = SystemClock.uptimeMillis();
				instanceMethod = ((Class) ReflectionCache.forName((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 173,
						TextUtils.indexOf(ignoredValue, ignoredValue, 0) + 13,
						(char) (17388 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
						.getMethod(StringTable.get(27339), null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			// Invoked statically with no arguments; the returned object is the receiver for the
			// check method looked up next.
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				checkMethod = ((Class) ReflectionCache.forName(ExpandableListView.getPackedPositionChild(0L) + 175,
						(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
						(char) (17389 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
						.getMethod(StringTable.get(27340), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			// The reflective result is cast to Boolean and unboxed, so a null return fails here
			// and goes through the catch below.
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{activityRef});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				// The throw keyword tells the compiler this branch ends, which keeps tokenActive
				// definitely assigned after the try.
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			final String encToken = values.encToken;
			String resultToken;
			try {
				Object tokenMethod = ReflectionCache.methodCache.get(829043745);
				if (tokenMethod == null) {
					tokenMethod = ((Class) ReflectionCache.forName(174 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							12 - TextUtils.lastIndexOf(ignoredValue, '0', 0, 0),
							(char) (17387 - ExpandableListView.getPackedPositionChild(0L))))
							.getMethod(StringTable.get(27341), Context.class, String.class);
					ReflectionCache.methodCache.put(829043745, tokenMethod);
				}
				// Called statically with the activity and the prelogin token; encToken is null if
				// launch runs without a prior prelogin success.
				resultToken = (String) ((Method) tokenMethod).invoke(null, new Object[]{activityRef, encToken});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			// Example: a token of "  " trims to empty, so it is attached only if that trimmed text
			// differs from ignoredValue; a null token is never attached.
			if (((resultToken != null && !resultToken.trim().equals(ignoredValue)))) {
				intent.putExtra(StringTable.get(27342), resultToken);
			}
		}
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}
	}

	/**
	 * Same token flow as the change-password builder, but with FORGOTPASSWORD mode and no link
	 * extras.
	 */
	private static void launchForgotPassword(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27327), LoginActivity.LoginPrimaryLaunchMode.FORGOTPASSWORD);
		final String ignoredValue;
		boolean tokenActive;
		try {
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				instanceMethod = ((Class) ReflectionCache.forName(174 - (ViewConfiguration.getTapTimeout() >> 16),
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, (char) (Color.red(0) + 17388)))
						.getMethod(StringTable.get(27328), null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			// Assigned inside the try; since every catch path throws, the compiler still counts it
			// as assigned where the token is compared below.
			ignoredValue = StringTable.get(27329);
			if (checkMethod == null) {
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				checkMethod = ((Class) ReflectionCache.forName(174 - TextUtils.indexOf(ignoredValue, ignoredValue, 0, 0),
						13 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
						(char) (View.resolveSize(0, 0) + 17388))).getMethod(StringTable.get(27330), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{activityRef});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			final String encToken = values.encToken;
			String resultToken;
			try {
				Object tokenMethod = ReflectionCache.methodCache.get(829043745);
				if (tokenMethod == null) {
					tokenMethod = ((Class) ReflectionCache.forName(174 - (android.os.Process.myPid() >> 22), Color.red(0) + 13,
							(char) (17388 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
							.getMethod(StringTable.get(27331), Context.class, String.class);
					ReflectionCache.methodCache.put(829043745, tokenMethod);
				}
				resultToken = (String) ((Method) tokenMethod).invoke(null, new Object[]{activityRef, encToken});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			if (((resultToken != null && !resultToken.trim().equals(ignoredValue)))) {
				intent.putExtra(StringTable.get(27332), resultToken);
			}
		}
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}

	}

	/**
	 * Same token flow with GETPASSWORD mode; here the comparison string is fetched only when a
	 * token is active.
	 */
	private static void launchGetPassword(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27310), LoginActivity.LoginPrimaryLaunchMode.GETPASSWORD);
		boolean tokenActive;
		try {
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				long elapsedRealtime = SystemClock.elapsedRealtime();
				instanceMethod = ((Class) ReflectionCache.forName(174 - (android.os.Process.myTid() >> 22),
						14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
						(char) (Color.green(0) + 17388))).getMethod(StringTable.get(27311), null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				checkMethod = ((Class) ReflectionCache.forName(174 - View.MeasureSpec.makeMeasureSpec(0, 0),
						Color.green(0) + 13, (char) (Color.argb(0, 0, 0, 0) + 17388)))
						.getMethod(StringTable.get(27312), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{activityRef});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			final String encToken = values.encToken;
			final String ignoredValue = StringTable.get(27313);
			String resultToken;
			try {
				Object tokenMethod = ReflectionCache.methodCache.get(829043745);
				if (tokenMethod == null) {
					tokenMethod = ((Class) ReflectionCache.forName((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 174,
							13 - View.combineMeasuredStates(0, 0), (char) (17388 - TextUtils.indexOf(ignoredValue, ignoredValue))))
							.getMethod(StringTable.get(27314), Context.class, String.class);
					ReflectionCache.methodCache.put(829043745, tokenMethod);
				}
				resultToken = (String) ((Method) tokenMethod).invoke(null, new Object[]{activityRef, encToken});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			if (((resultToken != null && !resultToken.trim().equals(ignoredValue)))) {
				intent.putExtra(StringTable.get(27315), resultToken);
			}
		}
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}

	}

	/**
	 * Builds the LOGON intent: forwards forceRefresh, resolves the personal or corporate sub-mode,
	 * adds the customer number if present, then runs the same token check and attachment as the
	 * other builders.
	 */
	private static void launchLogon(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27316), values.forceRefresh);
		final LoginOpenMode openMode = values.openMode;
		final LoginOpenMode lastSelected = LoginOpenMode.LAST_SELECTED;
		final String isCorporateMode = StringTable.get(27317);
		final String primaryLaunchMode = StringTable.get(27318);
		final String secondaryLaunchMode = StringTable.get(27319);
		// With LAST_SELECTED, the sub-mode comes from the boolean last saved by an explicit
		// CORPORATE or PERSONAL launch. Example: a CORPORATE launch stores true, so a later
		// LAST_SELECTED launch opens CORPORATE; with no saved value it defaults to false and opens
		// CUSTNUM_OR_TCKN.
		if (openMode == lastSelected) {
			intent.putExtra(primaryLaunchMode, LoginActivity.LoginPrimaryLaunchMode.LOGON);
			final String preferencesName = PreferenceStore.preferencesName;
			// Uses the shared preferences name from PreferenceStore when set, otherwise a fixed
			// table name, matching where the flag is written.
			if ((preferencesName == null ? activityRef.getSharedPreferences(StringTable.get(27320), Context.MODE_PRIVATE)
					: activityRef.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getBoolean(isCorporateMode, false)) {
				intent.putExtra(secondaryLaunchMode, LoginActivity.LoginSecondaryLaunchMode.CORPORATE);
			} else {
				intent.putExtra(secondaryLaunchMode, LoginActivity.LoginSecondaryLaunchMode.CUSTNUM_OR_TCKN);
			}
		} else if (values.openMode == LoginOpenMode.CORPORATE) {
			intent.putExtra(primaryLaunchMode, LoginActivity.LoginPrimaryLaunchMode.LOGON);
			intent.putExtra(secondaryLaunchMode, LoginActivity.LoginSecondaryLaunchMode.CORPORATE);
			// Saving the choice here is what lets a later LAST_SELECTED launch reopen the same
			// sub-mode.
			PreferenceStore.putBoolean(activityRef, isCorporateMode, true);
		} else if (values.openMode == LoginOpenMode.PERSONAL) {
			intent.putExtra(primaryLaunchMode, LoginActivity.LoginPrimaryLaunchMode.LOGON);
			intent.putExtra(secondaryLaunchMode, LoginActivity.LoginSecondaryLaunchMode.CUSTNUM_OR_TCKN);
			PreferenceStore.putBoolean(activityRef, isCorporateMode, false);
		}
		final String customerNumber = values.customerNumber;
		// The same comparison string serves both the customer-number check and the token check
		// below.
		final String ignoredValue = StringTable.get(27321);
		if ((customerNumber != null && !customerNumber.trim().equals(ignoredValue))) {
			intent.putExtra(StringTable.get(27322), values.customerNumber);
		}
		boolean tokenActive;
		try {
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				instanceMethod = ((Class) ReflectionCache.forName(174 - (android.os.Process.myPid() >> 22),
						13 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
						(char) (ExpandableListView.getPackedPositionGroup(0L) + 17388)))
						.getMethod(StringTable.get(27323), null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				checkMethod = ((Class) ReflectionCache.forName(KeyEvent.getDeadChar(0, 0) + 174,
						TextUtils.indexOf(ignoredValue, '0') + 14, (char) (17388 - View.getDefaultSize(0, 0))))
						.getMethod(StringTable.get(27324), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{activityRef});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			final String encToken = values.encToken;
			String resultToken;
			try {
				Object tokenMethod = ReflectionCache.methodCache.get(829043745);
				if (tokenMethod == null) {
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					tokenMethod = ((Class) ReflectionCache.forName(Color.green(0) + 174,
							(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
							(char) (TextUtils.getTrimmedLength(ignoredValue) + 17388)))
							.getMethod(StringTable.get(27325), Context.class, String.class);
					ReflectionCache.methodCache.put(829043745, tokenMethod);
				}
				resultToken = (String) ((Method) tokenMethod).invoke(null, new Object[]{activityRef, encToken});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			if ((resultToken != null && !resultToken.trim().equals(ignoredValue))) {
				intent.putExtra(StringTable.get(27326), resultToken);
			}
		}
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}
	}

	/**
	 * Same token flow with REGISTER mode; the comparison string is assigned inside the try as in
	 * the forgot-password builder.
	 */
	private static void launchRegister(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27343), LoginActivity.LoginPrimaryLaunchMode.REGISTER);
		final String ignoredValue;
		boolean tokenActive;
		try {
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				instanceMethod = ((Class) ReflectionCache.forName(174 - (android.os.Process.myTid() >> 22),
						13 - Gravity.getAbsoluteGravity(0, 0),
						(char) (17389
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
						.getMethod(StringTable.get(27344), null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			ignoredValue = StringTable.get(27345);
			if (checkMethod == null) {
				checkMethod = ((Class) ReflectionCache.forName((ViewConfiguration.getPressedStateDuration() >> 16) + 174,
						13 - View.resolveSize(0, 0), (char) (17387 - TextUtils.lastIndexOf(ignoredValue, '0', 0, 0))))
						.getMethod(StringTable.get(27346), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{activityRef});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			final String encToken = values.encToken;
			String resultToken;
			try {
				Object tokenMethod = ReflectionCache.methodCache.get(829043745);
				if (tokenMethod == null) {
					float complexToFloat = TypedValue.complexToFloat(0);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					tokenMethod = ((Class) ReflectionCache.forName((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 174,
							13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
							(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
									+ 17389))).getMethod(StringTable.get(27347), Context.class, String.class);
					ReflectionCache.methodCache.put(829043745, tokenMethod);
				}
				resultToken = (String) ((Method) tokenMethod).invoke(null, new Object[]{activityRef, encToken});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			if ((resultToken != null && !resultToken.trim().equals(ignoredValue))) {
				intent.putExtra(StringTable.get(27348), resultToken);
			}
		}
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}
	}

	/**
	 * Unlike the other builders, this one skips the token check and only forwards primaryValue and
	 * secondaryValue, null or not, with SWITCH mode.
	 */
	private static void launchSwitch(final LaunchOptions values, final BaseActivity activityRef) {
		final Intent intent = new Intent();
		intent.setClass(activityRef, LoginActivity.class);
		intent.putExtra(StringTable.get(27333), values.primaryValue);
		intent.putExtra(StringTable.get(27334), values.secondaryValue);
		intent.putExtra(StringTable.get(27335), LoginActivity.LoginPrimaryLaunchMode.SWITCH);
		activityRef.startActivity(intent);
		if (values.finishCaller) {
			activityRef.finish();
		}
	}

	/**
	 * Protected, so other code gets the shared object through getInstance, while subclasses can
	 * still be created.
	 */
	protected LoginLauncher() {
	}

	/**
	 * Creates the instance lazily on first use and returns the same object afterwards.
	 */
	public static LoginLauncher getInstance() {
		if (instance == null) {
			instance = new LoginLauncher();
		}
		return instance;
	}

	/**
	 * Each start method replaces this, and the success callbacks read it when they run, so a newer
	 * start points pending callbacks at the newer activity.
	 */
	public WeakReference<BaseActivity> activityRef;

	/**
	 * Precondition: activityRef must hold a live activity, because every path dereferences the
	 * retrieved activity.
	 */
	public final void launch(final LaunchOptions values) {
		// The PSD2 path wins over primaryMode, so start() always ends in MainActivity once its
		// checks pass.
		if (values.psd2Flow) {
			launchMainActivity(values);
		} else {
			final BaseActivity currentActivity = activityRef.get();
			// Comparing from the constant side lets a null primaryMode fall through every branch
			// and launch nothing.
			if (LoginActivity.LoginPrimaryLaunchMode.LOGON.equals(values.primaryMode)) {
				launchLogon(values, currentActivity);
			} else if (LoginActivity.LoginPrimaryLaunchMode.REGISTER.equals(values.primaryMode)) {
				launchRegister(values, currentActivity);
			} else if (LoginActivity.LoginPrimaryLaunchMode.SWITCH.equals(values.primaryMode)) {
				launchSwitch(values, currentActivity);
			} else if (LoginActivity.LoginPrimaryLaunchMode.GETPASSWORD.equals(values.primaryMode)) {
				launchGetPassword(values, currentActivity);
			} else if (LoginActivity.LoginPrimaryLaunchMode.FORGOTPASSWORD.equals(values.primaryMode)) {
				launchForgotPassword(values, currentActivity);
			} else if (LoginActivity.LoginPrimaryLaunchMode.CHANGEPASSWORD.equals(values.primaryMode)) {
				launchChangePassword(values, currentActivity);
			}
		}
	}

	/**
	 * Opens MainActivity with SINGLE_TOP, optionally carrying the PSD2 login model as JSON and
	 * flags for auto navigation, auto launch and the chosen mode.
	 */
	private void launchMainActivity(final LaunchOptions values) {
		final BaseActivity activity = activityRef.get();
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (values.autoNavigate) {
			final Psd2LoginModel psd2LoginModel = ((Psd2LoginActivity) activity).model;
			final JsonConverter converter = new JsonConverter();
			// A missing model is serialized as the JSON null constant, so the extra is always a
			// string when autoNavigate is set.
			final String psd2LoginModelString = psd2LoginModel == null ? converter.toJson(JsonConstants.NULL_VALUE)
					: converter.toJson(psd2LoginModel, psd2LoginModel.getClass());
			intent.putExtra(StringTable.get(27304), psd2LoginModelString);
			intent.putExtra(StringTable.get(27305), true);
		}

		if (values.autoLaunch) {
			intent.putExtra(StringTable.get(27306), true);
		}

		// openMode must be non-null here, since equals is called on it; LAST_SELECTED adds no mode
		// extra.
		if (values.openMode.equals(LoginOpenMode.PERSONAL)) {
			intent.putExtra(StringTable.get(27307), StringTable.get(27308));
		} else if (values.openMode.equals(LoginOpenMode.CORPORATE)) {
			intent.putExtra(StringTable.get(27307), StringTable.get(27309));
		}

		activity.startActivity(intent);
	}

	/**
	 * Starts a personal LOGON flow for an optional customer number; finishCaller is unboxed into a
	 * boolean field, so it must not be null.
	 */
	public final void startPersonal(final BaseActivity activity, final String customerNumber, final Boolean finishCaller) {
		activityRef = new WeakReference<BaseActivity>(activity);
		final LaunchOptions loginValues = new LaunchOptions();
		loginValues.primaryMode = LoginActivity.LoginPrimaryLaunchMode.LOGON;
		loginValues.openMode = LoginOpenMode.PERSONAL;
		loginValues.customerNumber = customerNumber;
		loginValues.finishCaller = finishCaller;
		loginValues.psd2Flow = false;
		checkPreloginAndLaunch(loginValues);
	}

	/**
	 * Starts the PSD2 path: psd2Flow is set, so after the checks launch goes to MainActivity. The
	 * three Boolean arguments are unboxed and must be non-null.
	 */
	public final void start(final BaseActivity baseactivity, final LoginOpenMode openMode, final Boolean finishCaller, final Boolean autoNavigate, final Boolean autoLaunch) {
		activityRef = new WeakReference<BaseActivity>(baseactivity);

		final LaunchOptions loginValues = new LaunchOptions();
		loginValues.primaryMode = LoginActivity.LoginPrimaryLaunchMode.LOGON;
		loginValues.openMode = openMode;
		loginValues.customerNumber = null;
		loginValues.finishCaller = finishCaller;
		loginValues.psd2Flow = true;
		loginValues.autoNavigate = autoNavigate;
		loginValues.autoLaunch = autoLaunch;
		checkPreloginAndLaunch(loginValues);
	}

	/**
	 * Always finishes the caller; openMode stays unset because the change-password builder never
	 * reads it.
	 */
	public final void startChangePassword(final BaseActivity activity) {
		activityRef = new WeakReference<BaseActivity>(activity);
		final LaunchOptions loginValues = new LaunchOptions();
		loginValues.primaryMode = LoginActivity.LoginPrimaryLaunchMode.CHANGEPASSWORD;
		loginValues.finishCaller = true;
		this.checkPreloginAndLaunch(loginValues);
	}

	/**
	 * Builds the prelogin input synchronously on the calling thread, then runs the prelogin
	 * service. Success either launches directly or waits for a scan and a ScnService call; failure
	 * shows an error popup, first logging pinning details for one specific error ID.
	 */
	public final void checkPreloginAndLaunch(final LaunchOptions values) {
		final BaseActivity currentActivity = activityRef.get();
		final PreloginCheckInput input = buildPreloginInput(currentActivity);
		final LoginLauncher currentInstance = this;
		final ServiceLauncher launcher = new ServiceLauncher(currentInstance.activityRef);
		launcher.executeWithBehaviour(input, new performActionForChild(),
				new ServiceLauncher.SuccessCallback() {
					@Override
					public void onSuccess(final BaseOutputBean basebean) {
						final PreLoginCheckOutput output = (PreLoginCheckOutput) basebean;
						// Launching always follows a fresh prelogin result, so the token and the
						// cleared forceRefresh reach the builders from here.
						values.encToken = output.encToken;
						values.forceRefresh = false;
						// With the scan feature off, launch happens at once and no listener or
						// progress dialog is set up.
						if (!GBApplication.webrootEnabled) {
							currentInstance.launch(values);
							return;
						}
						final BaseActivity currentActivity = currentInstance.activityRef.get();
						// The listener is held statically and replaced on every call, so only the
						// latest flow reacts to a scan result. COMPLETED leads to a ScnService
						// call, FAILED to a generic popup, DISABLED to a direct launch, and any
						// other status to nothing.
						WebrootHelper.resultListener = new WebrootHelper.ScanResultListener() {
							@Override
							public void onScanResult(final WebrootHelper.ScanStatus status, final ScnInput input) {
								if (WebrootHelper.ScanStatus.COMPLETED.equals(status)) {
									// Closes the progress dialog shown at the end of the success
									// callback before the follow-up service runs.
									currentActivity.dismissDialog();
									// One method name serves both lookups here; they are told
									// apart by parameter list, no arguments first and a Context
									// second.
									final String methodName = StringTable.get(3188);
									String deviceId;
									try {
										Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
										if (instanceMethod == null) {
											float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
											instanceMethod = ((Class) ReflectionCache.forName(174 - (ViewConfiguration.getScrollBarSize() >> 8),
													Gravity.getAbsoluteGravity(0, 0) + 13,
													(char) (17388 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
													.getMethod(methodName, null);
											ReflectionCache.methodCache.put(1723938301, instanceMethod);
										}
										Object deviceIdOwner = ((Method) instanceMethod).invoke(null, null);
										Object deviceIdMethod = ReflectionCache.methodCache.get(-353776849);
										if (deviceIdMethod == null) {
											long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
											long uptimeMillis = SystemClock.uptimeMillis();
											deviceIdMethod = ((Class) ReflectionCache.forName(174 - (ViewConfiguration.getPressedStateDuration() >> 16),
													(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
													(char) (17389 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
													.getMethod(methodName, Context.class);
											ReflectionCache.methodCache.put(-353776849, deviceIdMethod);
										}
										deviceId = (String) ((Method) deviceIdMethod).invoke(deviceIdOwner, new Object[]{currentActivity});
									} catch (Throwable throwable) {
										Throwable cause = throwable.getCause();
										if (cause != null) {
											throw rethrow(cause);
										}
										throw rethrow(throwable);
									}
									// This fills the ScnInput handed to the listener, not the
									// prelogin input built earlier, adding the device id and the
									// saved encrypted customer number.
									input.deviceId = deviceId;
									final String preferencesName = PreferenceStore.preferencesName;
									input.encryptedUserCustomerNum = (preferencesName == null
											? currentActivity.getSharedPreferences(StringTable.get(3189), Context.MODE_PRIVATE)
											: currentActivity.getSharedPreferences(preferencesName, Context.MODE_PRIVATE))
											.getString(StringTable.get(3190), null);
									final ServiceLauncher tempLauncher = new ServiceLauncher(currentInstance.activityRef);
									tempLauncher.executeWithBehaviour(input, new ScnService(),
											new ServiceLauncher.SuccessCallback() {
												@Override
												public void onSuccess(final BaseOutputBean basebean) {
													currentInstance.launch(values);
												}
											}, new ServiceLauncher.ErrorCallback() {
												@Override
												public void onError(final ErrorOutput errorOutput) {
													// One error ID closes the page, a second shows a
													// dismissable popup and launches after dismissal,
													// and any other error shows a generic popup without
													// launching.
													if (errorOutput.errorID.equals(StringTable.get(14525))) {
														currentActivity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
													} else if (errorOutput.errorID.equals(StringTable.get(14526))) {
														currentActivity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS,
																new BaseActivity.DismissCallback() {
																	@Override
																	public void onDismiss() {
																		currentInstance.launch(values);
																	}
																});
													} else {
														currentActivity.showErrorPopup(null, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
													}
												}
											}, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
								} else if (WebrootHelper.ScanStatus.FAILED.equals(status)) {
									currentActivity.showErrorPopup(null, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
								} else if (WebrootHelper.ScanStatus.DISABLED.equals(status)) {
									currentInstance.launch(values);
								}
							}
						};
						// A scan is needed only while the feature is on and no final result
						// exists. A scan already STARTED will report to the listener just
						// installed, so it is only logged; any other non-final state starts a new
						// scan.
						if (GBApplication.webrootEnabled && !WebrootHelper.ScanStatus.COMPLETED.equals(WebrootHelper.scanStatus) && !WebrootHelper.ScanStatus.FAILED.equals(WebrootHelper.scanStatus)) {
							if (WebrootHelper.ScanStatus.STARTED.equals(WebrootHelper.scanStatus)) {
								if (GBApplication.isLoggingEnabled()) {
									String logMessage = StringTable.get(1963);
									// Falls back to a second table message when the first one is
									// empty, so the debug line never logs blank text.
									if ((TextUtils.isEmpty(logMessage))) {
										logMessage = StringTable.get(1964);
									}
									Log.d(StringTable.get(1965), logMessage);
								}
							} else {
								final Context applicationContext = GBApplication.getInstance().getApplicationContext();
								// The status is set to STARTED before the task runs, so an
								// overlapping call takes the logging branch instead of starting a
								// second scan.
								WebrootHelper.scanStatus = WebrootHelper.ScanStatus.STARTED;
								PreferenceStore.putString(applicationContext, StringTable.get(1966), null);
								// Runs on the shared thread pool so the scan can overlap other
								// AsyncTasks instead of waiting in the serial queue.
								new WebrootHelper.ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
							}
						} else {
							// With a COMPLETED or FAILED result already known, the result is
							// handed to the new listener through WebrootHelper instead of scanning
							// again.
							WebrootHelper.deliverResult();
						}
						// Shown after every branch above; only the listener's COMPLETED branch
						// dismisses it.
						currentInstance.activityRef.get().showProgressDialog();
					}
				}, new ServiceLauncher.ErrorCallback() {
					@Override
					public void onError(final ErrorOutput errorOutput) {
						// The null check runs before equals so an error without an ID skips the
						// pinning log.
						if (errorOutput.getErrorID() != null && errorOutput.getErrorID().equals(StringTable.get(2071))) {
							final LogPinningInput logPinningInput = new LogPinningInput();
							final List vpnList = VpnChecker.getVpnList(PfmApplication.getInstance().getApplicationContext());
							// Any non-empty VPN list marks the report as VPN-used; a null or empty
							// list gives false.
							logPinningInput.vpnUsed = (vpnList != null && vpnList.size() > 0);
							// Fire-and-forget: no callbacks are passed, so this report never
							// delays the popup below.
							new ServiceLauncher(currentInstance.activityRef).executeWithBehaviour(logPinningInput,
									new LogPinningService(), null, null,
									ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
						}
						// Uses the activity captured when the check began, not a re-read of
						// activityRef, and runs for every error.
						currentActivity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
					}
				}, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
	}

	/**
	 * Static so it needs only a Context. An active token yields tokenActive true plus the saved
	 * encrypted customer number (null if absent) and a device id; otherwise only tokenActive false
	 * is set and the other fields keep their defaults.
	 */
	public static PreloginCheckInput buildPreloginInput(final Context context) {
		PreloginCheckInput returnInput = new PreloginCheckInput();
		final String methodName = StringTable.get(27299);
		final String seed = StringTable.get(27300);
		boolean tokenActive;
		try {
			Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
			if (instanceMethod == null) {
				instanceMethod = ((Class) ReflectionCache.forName(174 - Color.green(0),
						13 - (ViewConfiguration.getWindowTouchSlop() >> 8),
						(char) (TextUtils.indexOf(seed, seed) + 17388))).getMethod(methodName, null);
				ReflectionCache.methodCache.put(1723938301, instanceMethod);
			}
			// Shares cache keys with the launch builders, so after any of them has run these
			// lookups are cache hits.
			Object tokenOwner = ((Method) instanceMethod).invoke(null, null);
			Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
			if (checkMethod == null) {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				checkMethod = ((Class) ReflectionCache.forName(175
						- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
						(android.os.Process.getThreadPriority(0) + 20 >> 6) + 13,
						(char) (-16759828 - Color.rgb(0, 0, 0)))).getMethod(StringTable.get(27301), Context.class);
				ReflectionCache.methodCache.put(-1616623923, checkMethod);
			}
			tokenActive = (Boolean) ((Method) checkMethod).invoke(tokenOwner, new Object[]{context});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(throwable);
		}
		if (tokenActive) {
			returnInput.tokenActive = true;
			final String preferencesName = PreferenceStore.preferencesName;
			returnInput.encryptedUserCustomerNum = (preferencesName == null
					? context.getSharedPreferences(StringTable.get(27302), Context.MODE_PRIVATE)
					: context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString(StringTable.get(27303), null);
			String deviceId;
			try {
				// The no-argument method is looked up again only if the cache entry is still
				// empty, which after the lookup above it never is.
				Object instanceMethod = ReflectionCache.methodCache.get(1723938301);
				if (instanceMethod == null) {
					instanceMethod = ((Class) ReflectionCache.forName(Color.blue(0) + 174,
							13 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
							(char) ((ViewConfiguration.getTapTimeout() >> 16) + 17388))).getMethod(methodName, null);
					ReflectionCache.methodCache.put(1723938301, instanceMethod);
				}
				Object deviceIdOwner = ((Method) instanceMethod).invoke(null, null);
				// The key for the device-id method is also used in the scan listener, so either
				// place can fill it for the other.
				Object deviceIdMethod = ReflectionCache.methodCache.get(-353776849);
				if (deviceIdMethod == null) {
					deviceIdMethod = ((Class) ReflectionCache.forName((ViewConfiguration.getTapTimeout() >> 16) + 174,
							(android.os.Process.myPid() >> 22) + 13,
							(char) (17387 - android.os.Process.getGidForName(seed)))).getMethod(methodName, Context.class);
					ReflectionCache.methodCache.put(-353776849, deviceIdMethod);
				}
				deviceId = (String) ((Method) deviceIdMethod).invoke(deviceIdOwner, new Object[]{context});
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			returnInput.deviceId = deviceId;
		} else {
			returnInput.tokenActive = false;
		}
		return returnInput;
	}

	// Rethrows any throwable unchecked, so reflective failures surface unchanged.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site and the cast is erased, so a
		// checked exception escapes without a throws clause. The unused return type lets callers
		// write throw rethrow(...) so the compiler sees the branch end.
		throw (T) thrown;
	}

}
