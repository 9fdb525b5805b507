/*
 * Request callback that reacts only to errors, posting an error notification through LoginNotifier
 * with the context captured at construction; start, success and finish are ignored.
 */
package app;

import android.content.Context;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.output.ErrorOutput;

public final class LoginNotifier$5 implements ServiceRequest.RequestCallback {
    /**
     * Kept so onError can build and post the notification.
     */
    final Context context;

    public LoginNotifier$5(Context context) {
        this.context = context;
    }

    @Override // app.ServiceRequest.RequestCallback
    public final void onError(ErrorOutput errorOutput) {
        LoginNotifier.showErrorNotification(this.context, errorOutput);
    }

    @Override // app.ServiceRequest.RequestCallback
    public final void onRequestStarted() {
    }

    @Override // app.ServiceRequest.RequestCallback
    public final void onSuccess(BaseOutputBean baseOutputBean) {
    }

    @Override // app.ServiceRequest.RequestCallback
    public final void onRequestFinished() {
    }
}
