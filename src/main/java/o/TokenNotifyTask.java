/*
 * Fetches the app's token and delivers the outcome to a service in the same package by binding to
 * it. run() first calls HmsInstanceId.getToken with the app id. A thrown ApiException is kept,
 * along with its status code, and the run continues. The run then checks that the app has
 * metadata, packs the token, code and any exception into a Bundle, and binds through a
 * TokenServiceConnection that holds that bundle.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Util;

import hooks.android.StringTable;

public final class TokenNotifyTask implements Runnable {
    
    public Context context;
    
    public TokenNotifyTask(Context Context) {
        this.context = Context;
    }
    
    @Override
    public final void run() {
        String message = StringTable.get(15767);
        String tag = StringTable.get(15768);
        try {
            // The code starts as SUCCESS's internal code and is replaced by the exception's status
            // code on failure.
            int internalCode = ErrorEnum.SUCCESS.getInternalCode();
            String str = null;
            ApiException ApiException = null;
            try {
                // str is still null at this point, so getToken receives null as its second
                // argument.
                str = HmsInstanceId.getInstance(this.context).getToken(Util.getAppId(this.context), str);
                HMSLog.i(tag, StringTable.get(15769));
                // A call that succeeds but returns an empty token ends the run without binding.
                // Only a non-empty token or an exception goes on.
                if (!TextUtils.isEmpty(str)) {
                } else {
                    return;
                }
            } catch (ApiException e) {
                ApiException = e;
                internalCode = ApiException.getStatusCode();
                HMSLog.e(tag, StringTable.get(15770));
            }
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled. If the app has no metadata or the package is not found, the run logs and
                // stops.
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128);
                if (applicationInfo.metaData == null) {
                    HMSLog.i(tag, message);
                    return;
                }
                Intent intent = new Intent(StringTable.get(15771));
                intent.setPackage(this.context.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putString(StringTable.get(15772), StringTable.get(15773));
                bundle.putString(StringTable.get(15774), str);
                bundle.putInt(StringTable.get(15775), internalCode);
                if (ApiException != null) {
                    bundle.putSerializable(StringTable.get(15776), ApiException);
                }
                TokenServiceClient client = new TokenServiceClient();
                Context applicationContext = this.context.getApplicationContext();
                client.messenger = new TokenServiceConnection(client, bundle, applicationContext);
                HMSLog.i(StringTable.get(15777), StringTable.get(15778));
                // Flag 1 is Context.BIND_AUTO_CREATE, and a false return from the bind is only
                // logged.
                if (!applicationContext.bindService(intent, client.messenger, 1)) {
                    HMSLog.e(tag, StringTable.get(15779));
                }
            } catch (PackageManager.NameNotFoundException unused) {
                HMSLog.i(tag, message);
            }
        } catch (Exception e2) {
            // Any other exception is logged here, so the runnable ends without throwing.
            HMSLog.e(tag, StringTable.get(15780), e2);
        }
    }
}
