package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A service-method call sent through OkHttp: the request is built from the arguments when it is
 * sent, and the answer's body is converted by the response converter. It can be sent once.
 */
final class StringToIntConverter<T> implements getBatchPeriodMillis<T> {
    private final getValueObject requestFactory;
    private final Object[] args;
    private final Call.Factory callFactory;
    private final SafeParcelable<ResponseBody, T> responseConverter;

    private volatile boolean canceled;
    private Call rawCall;
    private boolean executed;

    StringToIntConverter(getValueObject requestFactory, Object[] args, Call.Factory callFactory, SafeParcelable<ResponseBody, T> responseConverter) {
        this.requestFactory = requestFactory;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public void getCharacterSetECIByName(final ResultCallback<T> callback) {
        Call call;
        Throwable failure = null;
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException();
            }
            executed = true;
            call = null;
            try {
                Request request = requestFactory.create(args);
                call = callFactory.newCall(request);
                rawCall = call;
            } catch (Throwable t) {
                failure = t;
            }
        }
        if (failure != null) {
            callback.onFailure(this, failure);
            return;
        }
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response rawResponse) {
                addConcreteTypeInternal<T> response;
                try {
                    response = parseResponse(rawResponse);
                } catch (Throwable e) {
                    callback.onFailure(StringToIntConverter.this, e);
                    return;
                }
                callback.onSuccess(StringToIntConverter.this, response);
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(StringToIntConverter.this, e);
            }
        });
    }

    /**
     * A code outside 2xx keeps its body, read into memory, as the error body; 204 and 205 have no
     * body; any other success has its body converted.
     */
    private addConcreteTypeInternal<T> parseResponse(Response rawResponse) {
        ResponseBody rawBody = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            try {
                return addConcreteTypeInternal.error(ConverterUtils.buffer(rawBody), rawResponse);
            } finally {
                rawBody.close();
            }
        }
        if (code == 204 || code == 205) {
            rawBody.close();
            return addConcreteTypeInternal.success(null, rawResponse);
        }
        try {
            return addConcreteTypeInternal.success(responseConverter.convert(rawBody), rawResponse);
        } finally {
            rawBody.close();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }
}
