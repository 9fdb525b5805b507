/*
 * Runs a service call in the background and sends its result to success or error callbacks. The
 * error path can also show pop-ups on the activity, chosen by the service's registered error ids
 * and an ErrorHandlingBehaviour. The activity is held only weakly, so every step checks first that
 * it still exists. Foreground calls go through requestTask, with an optional progress dialog.
 * Background calls go through sessionTask, with no dialog and no pop-ups, so the two kinds of call
 * never cancel each other.
 */
package com.solrotro.android.navigation;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseActivity$2;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.List;

import hooks.android.w;

import support.AppExecutors;
import support.BaseService;
import support.ErrorIdRegistry;
import support.RequestTask;

/**
 * Runs a service request through a RequestTask, shows progress while it runs and
 * calls the success and error callbacks.
 */
public class ServiceLauncher {

	/**
	 * Picks which pop-up the error path shows when the error is not routed straight to the
	 * callback. ErrorHandlingBehaviourNone still shows the dismiss pop-up.
	 * ErrorHandlingBehaviourReceipt, ErrorHandlingBehaviourReceiptErrorViewToDashboardFromModal
	 * and ErrorHandlingBehaviourNoErrPopUpAction show none and only call the error callback.
	 */
	public static enum ErrorHandlingBehaviour {
		ErrorHandlingBehaviourNone,
		ErrorHandlingBehaviourDefault,
		ErrorHandlingBehaviourTransactionEntry,
		ErrorHandlingBehaviourTransactionConfirm,
		ErrorHandlingBehaviourTransactionOk,
		ErrorHandlingBehaviourReceiptErrorViewToDashboardFromModal,
		ErrorHandlingBehaviourReceipt,
		ErrorHandlingBehaviourBackAfterDismiss,
		ErrorHandlingBehaviourNoErrPopUpAction
	}

	/**
	 * The referent can be cleared at any time, so each callback calls get() again instead of
	 * assuming the activity is still alive.
	 */
	public WeakReference<BaseActivity> activityReference;
	
	/**
	 * Task used by executeWithErrorCallback, kept apart from requestTask so that a background call
	 * does not cancel a foreground one.
	 */
	private RequestTask sessionTask;
	private RequestTask requestTask;	
	/**
	 * When false, the foreground path neither shows nor dismisses the progress dialog; the
	 * callbacks still run.
	 */
	public boolean progressEnabled = true;
	
	 
	@SuppressWarnings ({"rawtypes"})
	public ServiceLauncher (WeakReference activityReference) {
		this.activityReference = activityReference;
	}
	

	public interface ErrorCallback {
		public void onError(ErrorOutput error);
	}

	public interface SuccessCallback {
		public void onSuccess(BaseOutputBean outputBean);
	}

	/**
	 * Error callback of the screens that handle the failure themselves.
	 */
	public interface ErrorHandlerCallback extends ErrorCallback {
	}

	public interface ErrorHandler extends ErrorCallback {
	}

	/**
	 * Error callback that takes the ErrorOutput as a plain output bean.
	 */
	public interface FailureCallback extends ErrorCallback {
		/**
		 * Gets the ErrorOutput itself, typed as an output bean, through the default onError below.
		 */
		public void onFailure(BaseOutputBean output);

		@Override
		default void onError(ErrorOutput error) {
			onFailure(error);
		}
	}

	/**
	 * Typed callback. As a success callback it gets the output as T; as an error callback it gets
	 * the error as an Exception carrying the error's text.
	 */
	public interface Callback<T> extends SuccessCallback, ErrorCallback {
		/**
		 * Calls to onSuccess(BaseOutputBean) end here after an unchecked cast, so a result of the
		 * wrong type is not caught at this point.
		 */
		default void onSuccess(T output) {
		}

		default void onException(Exception e) {
		}

		@SuppressWarnings ({"unchecked"})
		@Override
		default void onSuccess(BaseOutputBean outputBean) {
			onSuccess((T) outputBean);
		}

		@Override
		default void onError(ErrorOutput error) {
			// Only the error text reaches the Exception; the error id and type are lost.
			onException(new Exception(error.getExceptionInfo()));
		}
	}


	public final void execute(final BaseInputBean baseInputBean, final BaseService service,  final SuccessCallback successCallback )
	{
		// Passes no error callback, so errors only produce the default dismiss pop-up.
		execute(baseInputBean, service, successCallback, null, ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
	}

	public final void execute(final BaseInputBean baseInputBean, final BaseService service, final SuccessCallback callback, final ErrorCallback errorCallback)
	{
		execute(baseInputBean, service, callback, errorCallback, ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
	}

	/* Bu fonksiyon direkt islem baslatmak icin kullanilir. */
	public final void execute(final BaseInputBean baseInputBean, final BaseService service,  final SuccessCallback callback, final ErrorCallback errorCallback, final ErrorHandlingBehaviour errorHandlingBehaviour ) {
		// A second call while a request is running cancels that request and starts nothing. The
		// caller has to call again to run the new request.
		if (null != requestTask && requestTask.running) {
			requestTask.cancel();
			return;
		}
		requestTask = new RequestTask(service);

		requestTask.callback = new RequestTask.RequestCallback() {

			@Override
			public void onRequestStarted() {

				if(activityReference.get() != null && progressEnabled) {
					activityReference.get().showProgressDialog();
				}
			}

			@Override
			public void onSuccess(final BaseOutputBean objResultBean) {

				// Dismisses the dialog before the callback runs, so a callback that opens its own
				// dialog is not closed by this step.
				if(activityReference.get() != null && progressEnabled){
					activityReference.get().dismissDialog();;
				}
				// The success callback also runs when the activity is already gone. It is skipped
				// only while the activity is finishing.
				if(activityReference.get() == null || (!activityReference.get().isFinishing())) {
					if(callback != null){
						callback.onSuccess(objResultBean);
					}
				}
			}

			@Override
			public void onError(final ErrorOutput objErrorOutputBean) {
				// Unlike success, an error with no live activity is dropped: no dismiss and no
				// error callback.
				if(activityReference.get() != null) {
					if(progressEnabled) {
						activityReference.get().dismissDialog();
					}
					if(activityReference.get() == null || !activityReference.get().isFinishing()) {
						List<String> serviceErrorIds = ErrorIdRegistry.getErrorIds(service.getClass().getName());

						// True unless the error id matches one of two fixed ids, compared without
						// regard to case.
						boolean commonBankingError = true;
						commonBankingError &= !objErrorOutputBean.getErrorID().equalsIgnoreCase(w.a(11392));
						commonBankingError &= !objErrorOutputBean.getErrorID().equalsIgnoreCase(w.a(11393));

						boolean bUnderMaintenanceError = objErrorOutputBean.getErrorID().equalsIgnoreCase(w.a(11394));

						boolean bServiceErrorPopUp = serviceErrorIds != null && serviceErrorIds.contains(w.a(11395));
						bServiceErrorPopUp |= serviceErrorIds != null && serviceErrorIds.contains(objErrorOutputBean.getErrorID());

						bServiceErrorPopUp &= commonBankingError && !bUnderMaintenanceError;

						boolean bServiceErrorDoAction = serviceErrorIds != null && serviceErrorIds.contains(w.a(11396));


						// Example: if the list for the service class holds "E1" and the error id
						// is "E1" and is not excluded, only the error callback runs and no pop-up
						// is shown. If the registry returns null, both flags are false and the
						// behaviour branches below decide.
						if(bServiceErrorPopUp || bServiceErrorDoAction )
						{

							if(errorCallback != null){
								errorCallback.onError(objErrorOutputBean);
							}
						}
						else
						{
							if(ErrorHandlingBehaviour.ErrorHandlingBehaviourNone.equals(errorHandlingBehaviour) ||
									ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault.equals(errorHandlingBehaviour) ||
									ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionEntry.equals(errorHandlingBehaviour) ||
									ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionConfirm.equals(errorHandlingBehaviour) )
							{
								activityReference.get().showErrorPopup(objErrorOutputBean, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
							}
							if(ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionOk.equals(errorHandlingBehaviour))
							{
								// A null error type fails this check and falls to the standard
								// dismiss pop-up.
								if(ErrorOutput.ErrorType.APPL_SERVER_ERROR.equals(objErrorOutputBean.getErrorType()))
								{
									// Server side error
									final BaseActivity activity = activityReference.get();
									String popUpMessage;
									// Uses the server's text unless it is null or equals a fixed
									// placeholder; in those cases it uses the generic server_err
									// string.
									if (null != objErrorOutputBean && null != objErrorOutputBean.getExceptionInfo() && !w.a(11397).equals(objErrorOutputBean.getExceptionInfo()))
									{
										popUpMessage = objErrorOutputBean.getExceptionInfo();
									}
									else
									{
										popUpMessage = activity.getResources().getString(R.string.server_err);
									}
									final GTDialog errorPopUp = GTDialog.createWithContent(activity.getResources().getString(R.string.err), popUpMessage, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.ERROR_DIALOG);
									errorPopUp.resultListener = new BaseActivity$2(activity, objErrorOutputBean, errorPopUp);
									// The dialog is built every time but shown only while the
									// activity is not stopped.
									if(activity.activityStatus != ActivityStatus.STOPPED)
									{
										errorPopUp.show(activity.getSupportFragmentManager(), w.a(11398));
									}
								}
								else 
								{
									activityReference.get().showErrorPopup(objErrorOutputBean, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
								}
							}


							if(ErrorHandlingBehaviour.ErrorHandlingBehaviourBackAfterDismiss.equals(errorHandlingBehaviour))
							{
								// Shows the pop-up with CLOSE_PAGE, so dismissing it closes the
								// page.
								activityReference.get().showErrorPopup(objErrorOutputBean, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
							}

							// Runs after any pop-up chosen above, for every behaviour, including
							// those that show no pop-up.
							if(errorCallback != null){
								errorCallback.onError(objErrorOutputBean);
							}

						}
					}
				}
			}

			@Override
			public void onRequestStopped() {
				if(activityReference.get() != null && progressEnabled) {
					activityReference.get().dismissDialog();
				}
			}
		};

		// Both branches run on the shared request executor; the input bean is passed only when
		// present.
		if(baseInputBean != null) {
			requestTask.new Worker().executeOnExecutor(AppExecutors.requestExecutor, baseInputBean);
		} else {
			requestTask.new Worker().executeOnExecutor(AppExecutors.requestExecutor);
		}
	}

	public final void executeWithBehaviour(final BaseInputBean baseInputBean, final BaseService service, final SuccessCallback callback, final ErrorCallback errorCallback, final ErrorHandlingBehaviour errorHandlingBehaviour) {
		execute(baseInputBean, service, callback, errorCallback, errorHandlingBehaviour);
	}

	public final void launch(final BaseInputBean baseInputBean, final BaseService service, final SuccessCallback callback, final ErrorCallback errorCallback) {
		execute(baseInputBean, service, callback, errorCallback, ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
	}

	/* Bu fonksiyon backgroundService cagirabilmek icin kullanilir.*/
	public final void executeWithErrorCallback(final BaseInputBean baseInputBean, final BaseService service, final SuccessCallback callback, final ErrorCallback errorCallback )
	{
		// Unlike execute, a running background task is cancelled and the new one is still started.
		if (null != sessionTask && sessionTask.running) {
			sessionTask.cancel();
		}
		sessionTask = new RequestTask(service);
		sessionTask.callback = new RequestTask.RequestCallback() {

			// Start and stop do nothing, so background calls never touch the progress dialog.
			@Override
			public void onRequestStopped() {

			}

			@Override
			public void onRequestStarted() {

			}

			@Override
			public void onSuccess(BaseOutputBean objResultBean) {
				try{
					// Callbacks run only while the activity still exists. Anything thrown inside
					// them is caught and ignored, so it does not reach the task.
					if(activityReference != null && activityReference.get() != null){
						if(callback != null){
							callback.onSuccess(objResultBean);
						}
					}
				}catch (Throwable e){
				}
			}

			@Override
			public void onError(ErrorOutput objErrorOutputBean) {
				try{
					if(activityReference != null && activityReference.get() != null){
						if(errorCallback != null) {
							errorCallback.onError(objErrorOutputBean);
						}
					}
				}catch (Throwable e){
				}
			}
		};

		if(baseInputBean != null) {
			// With an input bean, the task is started through execute; without one, the Worker
			// runs on the background executor.
			sessionTask.execute(baseInputBean);
		} else {
			sessionTask.new Worker().executeOnExecutor(AppExecutors.backgroundExecutor);
		}
	}

}
