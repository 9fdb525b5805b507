/*
 * Runs a token-delete request through the push client and turns the reply into the outcome of the
 * caller's task. The constructor serializes the DeleteTokenReq to JSON for the base call and keeps
 * the request so getMinApkVersion can read its multi-sender flag. doExecute checks the transport
 * error code first, then the return code inside the JSON reply, and completes taskSource.task with
 * an ApiException or a null result.
 */
package o;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.DeleteTokenReq;
import com.huawei.hms.aaid.entity.DeleteTokenResp;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;

import hooks.android.StringTable;

public final class DeleteTokenTask extends TaskApiCall {
    
    public DeleteTokenReq mTokenReq;
    
    public DeleteTokenTask(String str, DeleteTokenReq DeleteTokenReq, String str2) {
        super(str, JsonUtil.createJsonString(DeleteTokenReq), str2);
        this.mTokenReq = DeleteTokenReq;
    }
    
    @Override
    public final int getMinApkVersion() {
        // Multi-sender requests require the higher minimum service version, 50004300 instead of
        // 30000000.
        if (this.mTokenReq.isMultiSender()) {
            return 50004300;
        }
        return 30000000;
    }
    
    @Override
    public final void doExecute(AnyClient AnyClient, ResponseErrorCode ResponseErrorCode, String str, TaskSource taskSource) {
        BaseHmsClient client = (PushClient) AnyClient;
        // A nonzero transport code means there is no usable reply body. Codes known to ErrorEnum
        // keep their mapped exception, and unknown ones carry the raw code and reason in a Status.
        if (ResponseErrorCode.getErrorCode() != 0) {
            HMSLog.e(HmsInstanceId.TAG, StringTable.get(1478) + ResponseErrorCode.getErrorCode());
            ErrorEnum fromCode = ErrorEnum.fromCode(ResponseErrorCode.getErrorCode());
            if (fromCode != ErrorEnum.ERROR_UNKNOWN) {
                taskSource.task.setException(fromCode.toApiException());
            } else {
                taskSource.task.setException(new ApiException(new Status(ResponseErrorCode.getErrorCode(), ResponseErrorCode.getErrorReason())));
            }
            return;
        } else {
            // Even when the transport is clean, the reply body holds its own return code, which
            // must map to SUCCESS for the delete to count.
            DeleteTokenResp deleteTokenResp = (DeleteTokenResp) JsonUtil.jsonToEntity(str, new DeleteTokenResp());
            ErrorEnum fromCode2 = ErrorEnum.fromCode(deleteTokenResp.getRetCode());
            if (fromCode2 != ErrorEnum.SUCCESS) {
                taskSource.task.setException(fromCode2.toApiException());
                return;
            } else {
                taskSource.task.setResult(null);
            }
        }
        // Both failure paths return early, so the exit event is reported only after a successful
        // delete.
        HiAnalyticsClient.reportExit(client.getContext(), getUri(), ResponseErrorCode.getTransactionId(), ResponseErrorCode.getStatusCode(), ResponseErrorCode.getErrorCode(), 60300305);
    }
}
