package o;

import com.google.android.gms.common.api.Result;

public interface ResultListener<R extends Result> {
    /**
     * The type parameter limits delivered results to Result subtypes.
     */
    public void onResult(R result);
}
