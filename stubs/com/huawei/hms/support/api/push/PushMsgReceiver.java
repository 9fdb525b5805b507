/*
 * Stand-in for the push SDK's message receiver (vendor code, not in the tree and served by no
 * registry). The push service addresses its broadcasts to this receiver; each is handed to the push
 * intent handler, after the SDK's resource lookup has been given the application context. (The
 * handler's own delayed re-delivery uses its hidden action names, which the manifest cannot list.)
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.utils.ResourceLoaderUtil;

import pushagent.PushIntentHandler;

public class PushMsgReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ResourceLoaderUtil.setContext(context);
        PushIntentHandler.handleIntent(context, intent);
    }
}
