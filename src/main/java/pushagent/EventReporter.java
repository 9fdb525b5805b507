/*
 * Builds a Bundle for a push event with a fixed marker, the package name, the AAID, an optional
 * auth tag, the message id and an optional token, then logs the event name. Nothing happens when
 * the Registry singleton has no entry.
 */
package pushagent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.support.log.HMSLog;

import hooks.android.w;

import push.Registry;

/**
 * Event report helper.
 *
 */
public final class EventReporter {
    public static final String TAG = null;

    static {
        w.a(EventReporter.class, 195);
    }

    /**
     * report msg.
     *
     * @param context   context
     * @param msgId     msgId
     * @param token     token
     * @param eventNick eventNick
     */
    public static void sendReport(Context context, String msgId, String token, String eventNick) {

        if (Registry.SingletonHolder.getInstance().entry == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(w.a(1167), w.a(1168));
        bundle.putString(w.a(1169), context.getPackageName());

        // aaid and auth tag
        HmsInstanceId instance = HmsInstanceId.getInstance(context);
        String aaid = instance.getId();
        bundle.putString(w.a(1170), aaid);

        AuthTag authTag = AuthTagStore.SingletonHolder.getInstance().authTag;
        // With no stored auth tag the key is left out of the Bundle rather than set to null.
        if (null != authTag) {
            bundle.putString(w.a(1171), authTag.getTagValue());
        }
        bundle.putString(w.a(1172), msgId);
        // A null or empty token is omitted instead of being stored as blank.
        if (!TextUtils.isEmpty(token)) {
            bundle.putString(w.a(1173), token);
        }

        HMSLog.i(TAG, w.a(1174) + eventNick);
    }
}
