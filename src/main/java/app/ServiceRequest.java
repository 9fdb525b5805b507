package app;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.output.ErrorOutput;

/**
 * A bank service given by its id and the class name of its output bean.
 */
public class ServiceRequest extends o.ServiceRequest {

    /**
     * Events of a request run without a screen: start, its result, and its end.
     */
    public interface RequestCallback extends support.RequestTask.RequestCallback {
        void onRequestStarted();

        void onSuccess(BaseOutputBean baseOutputBean);

        void onError(ErrorOutput errorOutput);

        void onRequestFinished();

        /**
         * The runner's end of request is this callback's onRequestFinished.
         */
        @Override
        default void onRequestStopped() {
            onRequestFinished();
        }
    }

    public ServiceRequest(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
