package o;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

/**
 * The GRS client of one app and base info, as privateMethodThatThrowsException caches it. Built
 * with a context, it also sets up the app's local-config client that GrsClient.getClient finds.
 */
public final class indexOutOfBounds {
    public final GrsBaseInfo baseInfo;

    indexOutOfBounds(GrsBaseInfo grsBaseInfo) {
        this.baseInfo = grsBaseInfo;
    }

    indexOutOfBounds(Context context, GrsBaseInfo grsBaseInfo) {
        this(grsBaseInfo);
        new GrsClient(context, grsBaseInfo);
    }
}
