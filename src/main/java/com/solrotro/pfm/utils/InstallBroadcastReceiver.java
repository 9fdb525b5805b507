/*
 * Passes every broadcast it receives straight to the conversion tracking library's
 * InstallReceiver.
 */
package com.solrotro.pfm.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.ads.conversiontracking.InstallReceiver;

public class InstallBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A fresh InstallReceiver is built for each broadcast, so this class keeps no state
		// between calls.
		new InstallReceiver().onReceive(context, intent);
	}
}
