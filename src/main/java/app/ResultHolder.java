/*
 * Holds a ConnectionResult with an int code, and defines ResultCallback, a PendingCall that runs a
 * subclass's handleResult against a client and turns a RemoteException into a failed Status with
 * code 8.
 */
package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import hooks.android.w;
import o.ApiDefinition;
import o.PendingCall;

public final class ResultHolder
{
    private final int code;
    private final com.google.android.gms.common.ConnectionResult result;

    ResultHolder(final com.google.android.gms.common.ConnectionResult result, final int code) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.code = code;
    }

    final com.google.android.gms.common.ConnectionResult getResult() {
        return this.result;
    }

    final int getCode() {
        return this.code;
    }

    public static interface ResultListener<R>
    {

        public abstract void accept(R result);
    }

    public static abstract class ResultCallback<R extends Result, A extends ApiDefinition.Client> extends PendingCall<R>
        implements ResultListener
    {

        private void notifyFailure(RemoteException e)
        {
            complete(new Status(8, e.getLocalizedMessage(), null));
        }

        @Override
        public void accept(Object result)
        {
            super.setValue((R) result);
        }

        /**
         * Only for failures, since the status must not be a success; createResult turns it into an
         * R, which is stored with setValue and then handed to the setResult hook, a no-op unless
         * overridden.
         */
        public final void complete(Status status)
        {
            Preconditions.checkArgument(!status.isSuccess(), w.a(15919));
            R result = createResult(status);
            setValue(result);
            setResult(result);
        }

        /**
         * Returns the client key read from api in the constructor; nothing is taken or cleared.
         */
        public final ApiDefinition.ClientKey<A> takeResult()
        {
            return callback;
        }

        public final ApiDefinition<?> getClient()
        {
            return client;
        }

        protected void setResult(R result)
        {
        }

        protected abstract void handleResult(A client) throws RemoteException;

        /**
         * A DeadObjectException is recorded as a failure and then rethrown, while any other
         * RemoteException is only recorded; its catch must come first because DeadObjectException
         * is a subclass of RemoteException.
         */
        public final void deliver(A client)
            throws DeadObjectException
        {
            try
            {
                handleResult(client);
            }
            catch(DeadObjectException e)
            {
                notifyFailure(e);
                throw e;
            }
            catch(RemoteException e)
            {
                notifyFailure(e);
            }
        }

        private final ApiDefinition.ClientKey<A> callback;
        private final ApiDefinition<?> client;

        public ResultCallback(ApiDefinition<?> api, ApiClient apiClient)
        {
            super(Preconditions.checkNotNull(apiClient, w.a(15917)));
            Preconditions.checkNotNull(api, w.a(15918));
            callback = (ApiDefinition.ClientKey<A>) api.getClientKey();
            client = api;
        }
    }
}
