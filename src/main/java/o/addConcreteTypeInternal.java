package o;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The answer to a getBatchPeriodMillis request, of body type T: the HTTP response, with its body
 * converted when the code is a success and left as errorBody when it is not.
 */
public final class addConcreteTypeInternal<T> {
    private final Response rawResponse;
    private final T body;
    private final ResponseBody errorBody;

    private addConcreteTypeInternal(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    static <T> addConcreteTypeInternal<T> success(T body, Response rawResponse) {
        return new addConcreteTypeInternal<>(rawResponse, body, null);
    }

    static <T> addConcreteTypeInternal<T> error(ResponseBody errorBody, Response rawResponse) {
        return new addConcreteTypeInternal<>(rawResponse, null, errorBody);
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }
}
