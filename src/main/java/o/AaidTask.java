/*
 * Produces an id result on demand: call() wraps the id from TokenRequestFactory.getOrCreateId in
 * an AAIDResult, so the id is read from preferences, or created and stored there, when the task
 * runs.
 */
package o;

import android.content.Context;

import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

import java.util.concurrent.Callable;

public final class AaidTask implements Callable {
    
    public Context context;
    
    public AaidTask(Context Context) {
        this.context = Context;
    }
    
    @Override
    public final Object call() throws ApiException {
        if (this.context != null) {
            AAIDResult result = new AAIDResult();
            result.setId(TokenRequestFactory.getOrCreateId(this.context));
            return result;
        }
        // A null context cannot reach the preference store, so the call fails as invalid
        // arguments.
        throw ErrorEnum.ERROR_ARGUMENTS_INVALID.toApiException();
    }
}
