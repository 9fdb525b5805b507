package support;

import android.os.AsyncTask;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.output.ErrorOutput;

import hooks.android.StringTable;

/**
 * Runs one service on a worker and hands the result to the callback on the UI thread: an
 * ErrorOutput goes to onError, anything else (null included) to onSuccess.
 */
public final class RequestTask {

	public RequestCallback callback;
	public boolean running = false;

	private final BaseService service;
	private Worker worker;

	public interface RequestCallback {
		void onRequestStarted();

		void onSuccess(BaseOutputBean objResultBean);

		void onError(ErrorOutput objErrorOutputBean);

		void onRequestStopped();
	}

	public RequestTask(final BaseService service) {
		this.service = service;
	}

	public final class Worker extends AsyncTask<BaseInputBean, Void, BaseOutputBean> {

		public Worker() {
			RequestTask.this.worker = this;
		}

		@Override
		protected final void onPreExecute() {
			running = true;
			if (callback != null) {
				callback.onRequestStarted();
			}
		}

		@Override
		protected final BaseOutputBean doInBackground(final BaseInputBean... params) {
			// Only a single input is passed on; no input or several run the service with null.
			BaseInputBean input = params != null && params.length == 1 ? params[0] : null;
			try {
				return service.execute(input);
			} catch (Exception ex) {
				final ErrorOutput errorOutput = new ErrorOutput();
				errorOutput.setErrorID(StringTable.get(1654));
				errorOutput.setExceptionInfo(ex.getMessage());
				return errorOutput;
			}
		}

		@Override
		protected final void onPostExecute(final BaseOutputBean result) {
			running = false;
			if (callback != null) {
				if (result instanceof ErrorOutput) {
					callback.onError((ErrorOutput) result);
				} else {
					callback.onSuccess(result);
				}
			}
		}

		@Override
		protected final void onCancelled() {
			running = false;
			if (callback != null) {
				callback.onRequestStopped();
			}
		}
	}

	/**
	 * Runs the service with this input on the serial executor.
	 */
	public final void execute(final BaseInputBean baseInputBean) {
		new Worker().execute(baseInputBean);
	}

	/**
	 * A running service call is not interrupted: its result is dropped and onRequestStopped runs.
	 */
	public final void cancel() {
		if (worker != null && worker.getStatus() != AsyncTask.Status.FINISHED) {
			worker.cancel(false);
		}
	}
}
