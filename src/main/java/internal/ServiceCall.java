/*
 * Runs one BaseServiceRequest on a background AsyncTask and reports to a RequestCallback on the
 * main thread. onRequestStarted comes before the work, then onSuccess or onError with the output,
 * or onRequestCancelled. Any exception from the request becomes an ErrorOutput, so the callback
 * never sees a thrown error. When a run ends or is cancelled, host, callback and request are
 * cleared and isLoading drops back to false, so a finished instance holds no request or callback.
 */
package internal;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.output.ErrorOutput;

import java.net.URL;

import hooks.android.StringTable;

import o.AppConfig;
import o.BaseServiceRequest;

import support.AppExecutors;

public final class ServiceCall
{
    String host;
    public RequestCallback callback;
    BaseServiceRequest request;
    private RequestTask task;

    /**
     * Set in onPreExecute and cleared when the task finishes or is cancelled; execute and cancel
     * do not change it themselves.
     */
    public boolean isLoading = false;

    public final class RequestTask extends AsyncTask<BaseInputBean, Void, BaseOutputBean>
    {
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            if (ServiceCall.this.callback != null) {
                ServiceCall.this.callback.onRequestStarted();
            }
            isLoading = true;
        }
        
        @Override
        protected final BaseOutputBean doInBackground(final BaseInputBean... array) {
            BaseInputBean baseInputBean;
            // Only a single input is used; no inputs or several inputs run the request with null.
            if (array != null && array.length == 1) {
                baseInputBean = array[0];
            }
            else {
                baseInputBean = null;
            }
            try {
                return request.execute(baseInputBean);
            }
            catch (Exception ex) {
                if (AppConfig.debugLogging) {
                    final String message = new StringBuilder(StringTable.get(1651)).append(ex.getMessage()).toString();
                    if (GBApplication.isDebuggable()) {
                        final String text = TextUtils.isEmpty(message) ? StringTable.get(1652) : message;
                        Log.e(StringTable.get(1653), text);
                    }
                }
                // The exception message goes into the ErrorOutput; the error ID comes from the
                // string table.
                final ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setErrorID(StringTable.get(1654));
                errorOutput.setExceptionInfo(ex.getMessage());
                return errorOutput;
            }
        }
        
        @Override
        protected final void onPostExecute(final BaseOutputBean baseOutputBean) {
            super.onPostExecute(baseOutputBean);
            if (ServiceCall.this.callback != null) {
                // Any ErrorOutput, whether returned by the request itself or built in
                // doInBackground, is routed to onError.
                if (baseOutputBean instanceof ErrorOutput) {
                    ServiceCall.this.callback.onError((ErrorOutput)baseOutputBean);
                }
                else {
                    ServiceCall.this.callback.onSuccess(baseOutputBean);
                }
            }
            // Fields are cleared after the callback returns, dropping the references to the
            // callback and the request.
            ServiceCall.this.host = null;
            ServiceCall.this.callback = null;
            ServiceCall.this.request = null;
            isLoading = false;
        }
        
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (ServiceCall.this.callback != null) {
                try {
                    // Exceptions thrown by onRequestCancelled are swallowed so the fields below
                    // are still cleared.
                    ServiceCall.this.callback.onRequestCancelled();
                }
                catch (Throwable t) {}
            }
            ServiceCall.this.host = null;
            ServiceCall.this.callback = null;
            ServiceCall.this.request = null;
            isLoading = false;
        }
    }
    
    public static interface RequestCallback
    {
        void onSuccess(BaseOutputBean p0);
        
        void onError(ErrorOutput p0);
        
        void onRequestStarted();
        
        void onRequestCancelled();
    }

    public ServiceCall() {}

    public ServiceCall(final BaseServiceRequest request) {
        String host = null;
        try {
            // A malformed or missing URL leaves host null instead of failing the constructor.
            host = new URL(request.url).getHost();
        } catch (Exception e) {}
        this.host = host;
        this.request = request;
    }
    
    /**
     * The task runs on AppExecutors.requestExecutor, not on the default serial executor.
     */
    public final void execute(final BaseInputBean bean) {
        (this.task = new RequestTask()).executeOnExecutor(AppExecutors.requestExecutor, new BaseInputBean[]{bean});
    }
    
    public final void cancel() {
        // cancel(false) lets a running request finish; AsyncTask then calls onCancelled instead of
        // onPostExecute. Because callback is nulled just below, onRequestCancelled is not
        // delivered to it.
        if (this.task != null && this.task.getStatus() != AsyncTask.Status.FINISHED) {
            this.task.cancel(false);
        }
        this.callback = null;
        this.host = null;
        this.request = null;
    }
}
