/*
 * Stand-in for the conversion-tracking SDK's install referrer receiver (outside code, not served
 * here). A plain stand-in: it takes the broadcast and reports nothing.
 */
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
