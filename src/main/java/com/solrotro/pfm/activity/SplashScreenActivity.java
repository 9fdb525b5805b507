/*
 * Runs the app's startup screen. After restore it disables the page, applies screen setup and
 * resets the session. Before layout it fetches public application info, first pausing one second
 * on a background thread when a given intent extra is non-empty. A successful reply is stored,
 * applied to messages, security settings and a pending login request, passed to tokenisation
 * cancel handling, then handed to the next activity before this one finishes. A failed reply shows
 * a popup that closes the page.
 */
package com.solrotro.pfm.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.PublicPageActivityInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.w;

import core.ActivityRegistry;
import core.ApplicationInfoService;
import core.SessionManager;
import core.TaskRunner;
import core.ScreenSetup;

import common.InitPopupPresenter;
import common.ViewCleaner;

import o.ActivityNavigator;
import o.ConfirmLoginRequestStore;
import o.MessageCatalog;
import o.RouteRegistry;
import o.sendAccessibilityEvent;

public class SplashScreenActivity extends BaseAppStepActivity {
	private GTTokenizationCancelUtils cancelUtils;

	public final boolean isPublicPage() {
		return true;
	}

	@Override
	public final void cleanUp() {
		ViewCleaner.cleanUp(this, R.id.splashRootLayout);
	}

	public final int getMenuResourceId() {
		return 0;
	}

	public final int getTitleResourceId() {
		return 0;
	}

	public final boolean isToolbarVisible() {
		return false;
	}

	@Override
	public final void restoreSavedState(Bundle bundle) {
		super.restoreSavedState(bundle);
		// Registered after the base class restores its state.
		ActivityRegistry.register(this);
	}

	// Back is not handled on the splash screen.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super leaves the back key unconsumed and skips the base
		// class's handling of it.
		if( keyCode == KeyEvent.KEYCODE_BACK )
			return false;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final View createContentView() {
		return this.getLayoutInflater().inflate(R.layout.splash_screen, null);
	}

	@Override
	public final void onAfterRestore(Bundle savedInstanceState) {
		pageEnabled = false;
		ScreenSetup.apply(SplashScreenActivity.this, 1);
		SessionManager.reset();
	}

	@Override
	public final void onBeforeLayout(Bundle savedInstanceState) {
		super.onBeforeLayout(savedInstanceState);
		// A non-empty extra under this key delays the fetch by one second; a missing bundle or
		// empty value fetches at once.
		if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString(w.a(4066)))) {
			TaskRunner.executeTask(new SplashDelayTask());
		} else {
			fetchApplicationInfo();
		}
	}

	/**
	 * Can run from onBeforeLayout or from SplashDelayTask.onPostExecute; both run on the main
	 * thread.
	 */
	private void fetchApplicationInfo() {
		PublicApplicationInfoInput getApplicationInfoInput = InitPopupPresenter.buildAppInfoInput(this.getApplicationContext());

		new ServiceLauncher(new WeakReference(this)).execute(getApplicationInfoInput, // input bean
				new ApplicationInfoService(),
				new ServiceLauncher.SuccessCallback() {
					@Override
					public void onSuccess(BaseOutputBean baseModel) {
						ApplicationInitWithPopupInfo output = (ApplicationInitWithPopupInfo) baseModel;
						sendAccessibilityEvent.put(w.a(17524), output);
						MessageCatalog.setMessages(output.remoteLangMsgList);
						GBApplication.applySecurityConfig(output.scn, output.windowObscureMessage, output.windowObscureType, output.windowObscureThreshold, output.mc);

						// The request info is stored only when it exists and reports a pending
						// request.
						if (output.internetBankingConfirmLoginRequestInfo != null && output.internetBankingConfirmLoginRequestInfo.pendingLoginRequestExists) {
							ConfirmLoginRequestStore.getInstance().setRequestInfo(output.internetBankingConfirmLoginRequestInfo);
						}

						// Kept in a field through the static accessors so the helper outlives this
						// callback.
						setCancelUtils(SplashScreenActivity.this, new GTTokenizationCancelUtils(SplashScreenActivity.this));
						getCancelUtils(SplashScreenActivity.this).handleValidationResult(output.tokenResultAction);

						PublicPageActivityInitializationParameters initPage = new PublicPageActivityInitializationParameters();
						// The hash is copied only when that extra is non-empty; otherwise the
						// field keeps its default.
						if( getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString(w.a(4064))) )
							initPage.cepsifrematikHashFromSplashScreen = getIntent().getExtras().getString(w.a(4064));
						initPage.informationMobileOutput = output;
						(new ActivityNavigator(new WeakReference(SplashScreenActivity.this)))
								.launchActivity(w.a(4065), initPage,null, RouteRegistry.getCode(w.a(4065)));
						// Must follow the launch and finish so the fade applies to this switch.
						SplashScreenActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						SplashScreenActivity.this.finish();
					}
				},
				new ServiceLauncher.ErrorCallback() {
					@Override
					public void onError(ErrorOutput errorOutput) {
						String errId = w.a(16729);
						// Only the error with this ID gets its text replaced by the no-internet
						// message; all others show their own text.
						if (errId.equals(errorOutput.getErrorID())) {
							errorOutput.setExceptionInfo(getResources().getString(R.string.err_msg_no_internet_connection_opening));
						}

						SplashScreenActivity.this.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
					}
				},
				ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault
		);
	}

	/**
	 * Static setter and getter so the anonymous callback can reach the private field.
	 */
	static void setCancelUtils(SplashScreenActivity activity, GTTokenizationCancelUtils utils) {
		activity.cancelUtils = utils;
	}

	static GTTokenizationCancelUtils getCancelUtils(SplashScreenActivity activity) {
		return activity.cancelUtils;
	}

	final class SplashDelayTask extends AsyncTask<Void, Void, Void> {

		private Void pauseBeforeLoad() {
			try {
				// SystemClock.sleep ignores interrupts and runs on the task's worker thread, so
				// the UI thread stays free during the pause.
				SystemClock.sleep(1000L);
			} catch (Exception ignored) {
			}

			return null;
		}

		@Override
		protected final Void doInBackground(Void... params) {
			return pauseBeforeLoad();
		}

		@Override
		protected final void onPostExecute(Void result) {
			// Runs on the main thread, so the fetch starts from the same thread as the direct
			// path.
			fetchApplicationInfo();
		}

		private SplashDelayTask() {
			super();
		}
	}
}
