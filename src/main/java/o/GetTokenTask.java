/*
 * Runs a get-token request through the push client, completes the caller's task with a TokenResult
 * or an ApiException, and keeps a per-subject copy of the token in TokenPreferences. The request
 * is serialized to JSON for the base call and also kept, so getMinApkVersion can read its
 * multi-sender flag and doExecute its subject id. Failures are judged first by the transport error
 * code and then by the return code in the JSON reply.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.TokenReq;
import com.huawei.hms.aaid.entity.TokenResp;
import com.huawei.hms.aaid.entity.TokenResult;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.opendevice.n$F;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;

import hooks.android.StringTable;

public final class GetTokenTask extends TaskApiCall {
    
    public Context context;
    
    public TokenReq tokenReq;
    
    public GetTokenTask(String str, TokenReq tokenReq2, Context Context, String str2) {
        super(str, JsonUtil.createJsonString(tokenReq2), str2);
        this.context = Context;
        this.tokenReq = tokenReq2;
    }
    
    @Override
    public final int getMinApkVersion() {
        // The thresholds match the delete call: multi-sender requests need 50004300, and all
        // others need 30000000.
        if (this.tokenReq.isMultiSender()) {
            return 50004300;
        }
        return 30000000;
    }
    
    @Override
    public final void doExecute(AnyClient AnyClient, ResponseErrorCode ResponseErrorCode, String str, TaskSource taskSource) {
        BaseHmsClient client = (PushClient) AnyClient;
        if (ResponseErrorCode.getErrorCode() != 0) {
            HMSLog.e(HmsInstanceId.TAG, StringTable.get(1565) + ResponseErrorCode.getErrorCode());
            ErrorEnum fromCode = ErrorEnum.fromCode(ResponseErrorCode.getErrorCode());
            // Codes that ErrorEnum recognises become its mapped exception. Unrecognised ones are
            // passed on as a Status with the raw code and reason.
            if (fromCode != ErrorEnum.ERROR_UNKNOWN) {
                taskSource.task.setException(fromCode.toApiException());
            } else {
                taskSource.task.setException(new ApiException(new Status(ResponseErrorCode.getErrorCode(), ResponseErrorCode.getErrorReason())));
            }
        } else {
            TokenResp tokenResp = (TokenResp) JsonUtil.jsonToEntity(str, new TokenResp());
            ErrorEnum fromCode2 = ErrorEnum.fromCode(tokenResp.getRetCode());
            if (fromCode2 != ErrorEnum.SUCCESS) {
                taskSource.task.setException(fromCode2.toApiException());
                HMSLog.e(HmsInstanceId.TAG, StringTable.get(1566) + fromCode2.getExternalCode());
            } else {
                // On success the result carries the token, its belong id and the external form of
                // the return code, and the task is completed before any storing happens.
                TokenResult tokenResult = new TokenResult();
                tokenResult.setToken(tokenResp.getToken());
                tokenResult.setBelongId(tokenResp.getBelongId());
                tokenResult.setRetCode(ErrorEnum.fromCode(tokenResp.getRetCode()).getExternalCode());
                taskSource.task.setResult(tokenResult);
                String token = tokenResp.getToken();
                // An empty token still completes the task with a result, but it is neither stored
                // nor handed to n$F.
                if (TextUtils.isEmpty(token)) {
                    HMSLog.i(HmsInstanceId.TAG, StringTable.get(1567));
                } else {
                    String subjectId = this.tokenReq.getSubjectId();
                    // Saves the token for the subject when it differs from the stored one.
                    if (!TokenPreferences.of(this.context).getString(subjectId).equals(token)) {
                        HMSLog.i(HmsInstanceId.TAG, StringTable.get(1568));
                        TokenPreferences.of(this.context).saveString(subjectId, token);
                    }
                    // The token is handed to a newly started n$F whether or not it differed from
                    // the stored value.
                    new n$F(this.context, token).start();
                }
            }
        }
        // Unlike the delete task, nothing here returns early, so the exit event is reported after
        // failures as well.
        HiAnalyticsClient.reportExit(client.getContext(), getUri(), ResponseErrorCode.getTransactionId(), ResponseErrorCode.getStatusCode(), ResponseErrorCode.getErrorCode(), 60300305);
    }
}
