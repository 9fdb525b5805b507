package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import core.StatusExceptionMapper;
import o.ApiDefinition;
import o.PagerTitleStrip;

/**
 * Runs an API call whose result is a task: the call completes source itself, and a failure here
 * completes it with the mapped exception.
 */
final class TaskCall<ResultT> extends FeatureCall {
    private final ApiTaskCall<ApiDefinition.Client, ResultT> call;
    private final PagerTitleStrip<ResultT> source;
    private final StatusExceptionMapper mapper;

    @SuppressWarnings("unchecked")
    TaskCall(int type, ApiTaskCall<? extends ApiDefinition.Client, ResultT> call, PagerTitleStrip<ResultT> source, StatusExceptionMapper mapper) {
        super(type);
        this.call = (ApiTaskCall<ApiDefinition.Client, ResultT>) call;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    final Feature[] getRequiredFeatures(ApiConnection<?> connection) {
        return this.call.getFeatures();
    }

    @Override
    final boolean canWaitForFeature(ApiConnection<?> connection) {
        return this.call.isAutoResolve();
    }

    @Override
    public final void failWithStatus(Status status) {
        this.source.trySetException(this.mapper.toException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.source.trySetException(exception);
    }

    @Override
    public final void run(ApiConnection<?> connection) throws DeadObjectException {
        try {
            this.call.doExecute(connection.getClient(), this.source);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.toStatus(19, e));
        } catch (RuntimeException e) {
            this.source.trySetException(e);
        }
    }

    @Override
    public final void attach(CallTracker tracker, boolean signInRequired) {
        tracker.track(this.source, signInRequired);
    }
}
