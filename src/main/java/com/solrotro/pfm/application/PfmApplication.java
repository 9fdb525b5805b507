/*
 * Starts the application process; a static block calls HookConfig.init when the class loads. When
 * HookConfig reports skipping, attachBaseContext and onCreate do only the platform's work.
 * Otherwise onCreate runs a fixed sequence: messaging SDK modules, stored language, layout type,
 * session flags, a rooted-device branch, token tables, error message ids, crash reporting, a
 * conversion report and notification channels. ActivityCounter keeps started and resumed activity
 * counts in static fields, and any throwable escaping onCreate is rethrown unchanged through
 * sneakyThrow.
 */
package com.solrotro.pfm.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.ConversionConfig;
import app.TrackingRunnable;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.android.utils.DeviceRootStatus;
import com.garantibank.cepsubesiro.R;
import com.google.ads.conversiontracking.g;
import com.google.firebase.FirebaseApp;

import io.customer.messaginginapp.MessagingInAppModuleConfig;
import io.customer.messaginginapp.ModuleMessagingInApp;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import hooks.HookConfig;
import hooks.android.StringTable;

import common.AdditionalModule;
import common.AppInfo;
import common.ClientConfig;
import common.CollectionSizes;
import common.ContextAttacher;
import common.ContextSettings;
import common.ConversionIdStore;
import common.CoreModule;
import common.CrashReporter;
import common.ErrorMessages;
import common.InAppEventHandler;
import common.InAppEventListener;
import common.LayoutSettings;
import common.LockState;
import common.LogLevel;
import common.ModuleLogger;
import common.NullChecks;
import common.PreferenceStore;
import common.ReflectiveLoader;
import common.SdkConfigBuilder;
import common.SdkModule;
import common.SdkRegistry;
import common.TokenConstants;

import o.TextViewKtaddTextChangedListener1;
import o.readFrom;
import core.SessionState;

public class PfmApplication extends GBApplication {
  static  {
		// Runs once at class load, so HookConfig is ready before attachBaseContext and onCreate
		// call isSkipped.
		HookConfig.init();
	}

@Override
	public final boolean isUnlocked() {
		return !LockState.isLocked();

	}

	/**
	 * The same constant is written to GBApplication.versionCode and to the crash report params in
	 * onCreate; change all of them together.
	 */
	public static int getVersionCode() {
		return 341;
	}

	/**
	 * Applies the stored language to the application's resources again, as onCreate does.
	 */
	public static void refreshConfiguration() {
		// Needs the application instance, so it only works once the application exists. A named
		// preferences file is used when PreferenceStore.preferencesName is set, otherwise a fixed
		// file name. An absent or empty stored value falls back to a default string.
		Context ctx = getInstance().getApplicationContext();
		String preferencesName = PreferenceStore.preferencesName;
		String storedValue = (preferencesName == null ? ctx.getSharedPreferences(StringTable.get(28852), 0)
				: ctx.getSharedPreferences(preferencesName, 0)).getString(StringTable.get(28851), null);
		ContextSettings.apply(ctx, TextUtils.isEmpty(storedValue) ? StringTable.get(28853) : storedValue);
	}

	// Counts the started and the resumed activities.
	public static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so one count serves the whole process; it rises on start and falls on stop. For
     * example, two starts and one stop leave 1.
     */
    private static int startedCount;
    /**
     * Public and static; because pause follows resume, a value above zero means at least one
     * activity is currently resumed.
     */
    public static int resumedCount;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      startedCount--;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      startedCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      resumedCount++;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      resumedCount--;
    }
  }

	@Override
	protected void attachBaseContext(Context base) {
		// Both paths call super.attachBaseContext; the skipped path only leaves out
		// ContextAttacher.attach, which runs after the base context is set.
		if (HookConfig.isSkipped()) {
			super.attachBaseContext(base);
			return;
		}
		super.attachBaseContext(base);
		ContextAttacher.attach(this);
	}

	@Override
	public void onCreate() {
		try {
		// When skipped, only the platform onCreate runs and none of the setup below happens.
		if (HookConfig.isSkipped()) {
			super.onCreate();
			return;
		}
		super.onCreate();
		FirebaseApp.initializeApp(this);
		// Failures in the messaging SDK setup are caught and logged only in debug mode, so the
		// rest of onCreate still runs.
		try {
			SdkConfigBuilder config = new SdkConfigBuilder(this, getResources().getString(R.string.customerioKey));
			LogLevel.Level level = LogLevel.Level.DEFAULT;
			NullChecks.checkNotNull(level, StringTable.get(28838));
			config.level = level;
			ModuleMessagingInApp inAppModule = new ModuleMessagingInApp(
					new MessagingInAppModuleConfig.Builder(getResources().getString(R.string.customerioSiteID), LogLevel.Level.DEFAULT).setEventListener(new
							InAppEventListener(new InAppEventHandler())).build());
			NullChecks.checkNotNull(inAppModule, StringTable.get(28839));
			config.modules.add(inAppModule);
			AdditionalModule additionalModule = new AdditionalModule();
			NullChecks.checkNotNull(additionalModule, StringTable.get(28840));
			config.modules.add(additionalModule);
			config.active = true;
			SdkRegistry registry = SdkRegistry.INSTANCE;
			// The shared registry map that receives the core module and then every configured
			// module.
			Map moduleByName = SdkRegistry.getModules();
			SdkRegistry.INSTANCE.getTracker().register(config.application);
			// The builder's fields are copied one by one into ClientConfig, so config must be
			// complete before this point; later changes to config are not seen by the core module.
			String str = config.apiKey;
			LogLevel logLevel = config.level;
			String str2 = config.trackingId;
			String str3 = config.endpoint;
			int i = config.timeout;
			int i2 = config.batchSize;
			List list = config.filters;
			boolean z2 = config.autoTrackScreens;
			boolean z3 = config.autoTrackDevice;
			boolean z4 = config.autoTrackPush;
			boolean z5 = config.active;
			String str4 = config.userAgent;
			ClientConfig clientConfig = new ClientConfig(str, logLevel, str2, str3, i, i2, list, z2, z3, z4, z5, str4);
			CoreModule coreModule = CoreModule.Companion.create(config.context, clientConfig);
			moduleByName.put(StringTable.get(28841), coreModule);

			Iterable modules = (Iterable) config.modules;
			NullChecks.checkNotNull(modules, StringTable.get(28842));
			// A count of ten is used when modules is not a Collection, and the capacity is never
			// below 16. For example, if mapCapacity gives 3 for two modules, 16 is used.
			int capacity = CollectionSizes.mapCapacity(modules instanceof Collection ? ((Collection) modules).size() : 10);
			int initialCapacity = capacity < 16 ? 16 : capacity;
			Map result = (Map) new LinkedHashMap<>(initialCapacity);
			// Keyed by getModuleName, so a later module with the same name replaces an earlier
			// one. putAll likewise overrides any same-named entry already in the registry,
			// including the core entry.
			for (Object element : modules) {
				result.put(((SdkModule) element).getModuleName(), element);
			}
			moduleByName.putAll(result);
			// Every entry in the registry, core module included, is logged and then initialized,
			// in the map's iteration order.
			for (Map.Entry entry : (Set<Map.Entry>) moduleByName.entrySet()) {
				SdkModule module = (SdkModule) entry.getValue();
				ModuleLogger logger = config.logger;
				String moduleName = module.getModuleName();
				logger.log(new StringBuilder(StringTable.get(28843)).append(moduleName).append(StringTable.get(28844)).toString());
				module.initialize();
			}
			String tag = StringTable.get(28845);
			String message = StringTable.get(28846);
			// Logged only in debug mode; an empty message is replaced by a fallback string.
			if (GBApplication.isDebugMode()) {
				Log.d(tag, TextUtils.isEmpty(message) ? StringTable.get(28847) : message);
			}
		} catch (Exception e2) {
			StringBuilder builder = new StringBuilder(StringTable.get(28848)).append(e2.toString());
			String tag = StringTable.get(28849);
			String message = builder.toString();
			if (GBApplication.isDebugMode()) {
				Log.d(tag, TextUtils.isEmpty(message) ? StringTable.get(28850) : message);
			}
		}

		// Same language lookup as refreshConfiguration, done once at start.
		Context ctx = getApplicationContext();
		String key = StringTable.get(28851);
		String preferencesName = PreferenceStore.preferencesName;
		String storedValue = (preferencesName == null ? ctx.getSharedPreferences(StringTable.get(28852), 0)
				: ctx.getSharedPreferences(preferencesName, 0)).getString(key, null);
		ContextSettings.apply(ctx, TextUtils.isEmpty(storedValue) ? StringTable.get(28853) : storedValue);

		// Only layout types 0 to 4 are applied; any other value leaves LayoutSettings untouched.
		// getLayoutType is called again for each comparison.
		if (4 == getLayoutType()) {
			LayoutSettings.applyLayoutType(4);
		} else if (3 == getLayoutType()) {
			LayoutSettings.applyLayoutType(3);
		} else if (2 == getLayoutType()) {
			LayoutSettings.applyLayoutType(2);
		} else if (1 == getLayoutType()) {
			LayoutSettings.applyLayoutType(1);
		} else if (0 == getLayoutType()) {
			LayoutSettings.applyLayoutType(0);
		}

		// Session flags are set before the root branch and the token setup.
		SessionState.debugEnabled = GBApplication.isDebugMode();
		SessionState.currentToken = StringTable.get(28854);
		Context applicationContext = getApplicationContext();

		rootCheck: {
			// Runs only on a rooted device. If the first method returns false, the labeled block
			// is left at once and the preference writes below are skipped.
			if (GBApplication.getRootStatus() == DeviceRootStatus.ROOTED) {
				// Both methods are resolved reflectively and cached by id.
				try {
					Object[] checkArgs = {applicationContext};
					// The cache is checked first. Only on a miss is the class loaded and the
					// method looked up, then stored under the same id for later calls.
					Object checkMethod = ReflectiveLoader.methodCache.get(-524238376);
					if (checkMethod == null) {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						checkMethod = ((Class) ReflectiveLoader.loadClass((packedPositionForGroup < 0L ? -1
								: packedPositionForGroup == 0L ? 0 : 1) + 89,
								(ViewConfiguration.getEdgeSlop() >> 16) + 39, (char) View.MeasureSpec.getMode(0)))
								.getMethod(StringTable.get(28855), Context.class);
						ReflectiveLoader.methodCache.put(-524238376, checkMethod);
					}
					// The result is unboxed, so a null return would throw here.
					if (!(Boolean) ((Method) checkMethod).invoke(null, checkArgs)) {
						break rootCheck;
					}
					Object[] actionArgs = {applicationContext};
					Object actionMethod = ReflectiveLoader.methodCache.get(966617917);
					if (actionMethod == null) {
						actionMethod = ((Class) ReflectiveLoader.loadClass(View.MeasureSpec.getSize(0) + 89,
								(android.os.Process.myTid() >> 22) + 39,
								(char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod(StringTable.get(28856), Context.class);
						ReflectiveLoader.methodCache.put(966617917, actionMethod);
					}
					((Method) actionMethod).invoke(null, actionArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Reached on a rooted device only when the check returned true and the second
				// method completed: one string preference is cleared to null and two flags are set
				// to true.
				PreferenceStore.putString(applicationContext, StringTable.get(28857), null);
				PreferenceStore.putBoolean(applicationContext, StringTable.get(28858), true);
				PreferenceStore.putBoolean(applicationContext, StringTable.get(28859), true);
			}
		}
		// readFrom's token state is rebuilt on each start; entries gets a fresh map, empty unless
		// the table string below is non-empty.
		readFrom.tokenReady = true;
		HashMap hashMap = new HashMap();
		TextViewKtaddTextChangedListener1 tokenEntry = new TextViewKtaddTextChangedListener1();
		// The entry's first list holds the non-empty TokenConstants entries, or none when that
		// array is null. Its second list holds one table string.
		if (!TextUtils.isEmpty(StringTable.get(28860))) {
			ArrayList arrayList = new ArrayList();
			if (TokenConstants.entries != null) {
				for (String str : TokenConstants.entries) {
					if (!TextUtils.isEmpty(str)) {
						arrayList.add(str);
					}
				}
			}
			tokenEntry.first = arrayList;
			ArrayList arrayList2 = new ArrayList();
			arrayList2.add(StringTable.get(28861));
			tokenEntry.second = arrayList2;
			((Map) hashMap).put(StringTable.get(28862), tokenEntry);
		}
		readFrom.entries = hashMap;
		// Arrays.asList gives a fixed-size list backed by the array, and a null pendingEntries
		// would throw here.
		readFrom.pendingTokens = Arrays.asList(TokenConstants.pendingEntries);
		// Must match getVersionCode.
		GBApplication.versionCode = 341;
		// Every id here except the connection-settings and no-internet ones points to the generic
		// server error string.
		ErrorMessages.STATE_PRIMARY = R.string.server_err;
		ErrorMessages.CONNECTION_SETTINGS_ERROR = R.string.err_msg_check_connection_settings;
		ErrorMessages.SERVER_ERROR_1 = R.string.server_err;
		ErrorMessages.STATE_SECONDARY = R.string.server_err;
		ErrorMessages.SERVER_ERROR_2 = R.string.server_err;
		ErrorMessages.SERVER_ERROR_3 = R.string.server_err;
		ErrorMessages.NO_INTERNET_ERROR = R.string.err_msg_no_internet_connection;
		ErrorMessages.SERVER_ERROR_4 = R.string.server_err;
		readFrom.lastToken = StringTable.get(28863);
		// Crash reporting setup is best effort: any exception is logged only in debug mode and
		// startup continues.
		try {
			CrashReporter crashReporter = CrashReporter.getInstance();
			crashReporter.report.config.setEnabled(Boolean.valueOf(true));
			// Params record whether the build is debuggable, the installed version code, the
			// install source, the built-in 341 and the runtime type, each as a string.
			crashReporter.report.params.put(StringTable.get(28864), Boolean.toString(GBApplication.isDebuggable()));
			crashReporter.report.params.put(StringTable.get(28865), Integer.toString(AppInfo.getVersionCodeOf(this)));
			crashReporter.report.params.put(StringTable.get(28866), AppInfo.getInstallSource(this));
			crashReporter.report.params.put(StringTable.get(28867), Integer.toString(341));
			crashReporter.report.params.put(StringTable.get(28868), String.valueOf(AndroidSystemUtils.getRuntimeType()));
			crashReporter.report.params.put(StringTable.get(28869), StringTable.get(28870));
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder(StringTable.get(28871)).append(e);
			String tag = StringTable.get(28872);
			String message = builder.toString();
			if (GBApplication.isDebugMode()) {
				Log.d(tag, TextUtils.isEmpty(message) ? StringTable.get(28873) : message);
			}
		}

		// The crash SDK's start: its context, its handler for uncaught exceptions, and the upload
		// of crash reports kept from earlier runs on the reporter's thread.
		o.CrashContext.getInstance().context = getApplicationContext();
		Thread.setDefaultUncaughtExceptionHandler(o.CrashHandler.getInstance(getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
		app.CrashReporter.getInstance().handler.post(new app.CrashReporter.CrashScanTask(getApplicationContext()));

		ConversionConfig conversionReporter = new ConversionConfig(getApplicationContext(), StringTable.get(28874), StringTable.get(28875), StringTable.get(28876));
		g.values params = new g.values();
		params.aa = conversionReporter.conversionId;
		params.F = conversionReporter.conversionType;
		params.valueOf = conversionReporter.label;
		params.getValue = conversionReporter.value;
		String currencyCode = conversionReporter.description;
		// The description is copied only when it is not null; otherwise the parameter keeps its
		// own value.
		if (currencyCode != null) {
			params.getCharacterSetECIByValue = currencyCode;
		}
		// The id is saved and marked pending under the store's lock only when it is neither known
		// nor already pending, so repeated starts do not save it twice.
		if (conversionReporter.conversionType == g.d.GOOGLE_CONVERSION) {
			ConversionIdStore store = ConversionIdStore.getInstance(conversionReporter.context);
			String conversionId = conversionReporter.conversionId;
			synchronized (store.lock) {
				if (!store.knownIds.contains(conversionId) && !store.pendingIds.containsKey(conversionId)) {
					store.storage.save(conversionId, store.marker);
					store.pendingIds.put(conversionId, store.marker);
				}
			}
			String storedId = conversionReporter.conversionId;
			// Read outside the lock. After the block above it is true unless the id was already
			// known and not pending.
			params.getCharacterSetECIByName = store.pendingIds.containsKey(storedId);
		}
		// Sent only when g.aa allows it. The send runs on a new thread, so onCreate does not wait
		// for it.
		if (g.aa(conversionReporter.context, params, conversionReporter.enabled)) {
			try {
				boolean isGoogleConversion;
				if (conversionReporter.conversionType == g.d.GOOGLE_CONVERSION) {
					params.RemoteActionCompatParcelizer = g.F(conversionReporter.context, conversionReporter.conversionId);
					isGoogleConversion = true;
				} else {
					isGoogleConversion = false;
				}
				Context reportContext = conversionReporter.context;
				boolean repeatable = conversionReporter.enabled;
				new Thread(new TrackingRunnable(conversionReporter, reportContext, params, true, repeatable, isGoogleConversion)).start();
			} catch (Exception e) {
				Log.e(StringTable.get(28877), StringTable.get(28878), e);
			}
		}
		// Counting starts with this registration; Application.onCreate runs before any activity is
		// created.
		registerActivityLifecycleCallbacks(new PfmApplication.ActivityCounter());

		Context context = getApplicationContext();
		// Create channel to show notifications.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			if (notificationManager != null) {
				String channelName = context.getString(R.string.default_notification_channel_name);
				notificationManager.createNotificationChannel(new NotificationChannel(StringTable.get(28879), channelName, NotificationManager.IMPORTANCE_DEFAULT));

				channelName = context.getString(R.string.security_notification_channel_name);
				notificationManager.createNotificationChannel(new NotificationChannel(StringTable.get(28880), channelName, NotificationManager.IMPORTANCE_HIGH)); // will have higher importance
			}
		}
		} catch (Throwable thrown) {
			// Any throwable from startup, checked ones from reflection included, leaves onCreate
			// as the same object. The throw form only satisfies Java's checked-exception rule.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at run time, so the cast does not check the type and the original throwable
		// is thrown as is.
		throw (T) thrown;
	}

}
