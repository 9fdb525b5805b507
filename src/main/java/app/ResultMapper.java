/*
 * Abstract mapper from one ApiResult type to a pending result of another; status passes through
 * unchanged.
 */
package app;

import com.google.android.gms.common.api.Status;

public abstract class ResultMapper<R extends ApiResult, S extends ApiResult>
{

    public final Status passThrough(Status status)
    {
        return status;
    }

    public abstract PendingApiResult<S> map(R result);

    public ResultMapper()
    {
    }
}
