package com.obdator.engine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.obdator.engine.common.SharedPrefs;

import hooks.android.StringTable;

import java.util.List;

/**
 * Handles an incoming link: when the setting is enabled and the link
 * matches, it is opened here; otherwise the intent is handed on to
 * another activity that can respond to it.
 */
public class TelScannerActivity extends Activity {
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Links are handled here only when this preference is set.
        if (SharedPrefs.getBoolean(this, StringTable.get(6259)) == true) {
        	String url = getIntent().getData().toString();
        	if (url.startsWith(StringTable.get(6260)) && (url.startsWith(StringTable.get(6261))
        			|| url.startsWith(StringTable.get(6262)) || url.startsWith(StringTable.get(6263))
        			|| url.startsWith(StringTable.get(6264)) || url.startsWith(StringTable.get(6265)))) {
        		// The first four characters are dropped before the link is opened.
        		EventIntents.sendDialerDetection(this, url.substring(4));
        		finish();
        		// return because the link has been handled here.
        		return;
        	}
        }
        // otherwise, hand the intent to another app that can handle it.
        final Intent intent = new Intent(getIntent().getAction(), getIntent().getData());
        final PackageManager pm = getPackageManager();
        // The new intent carries only the action and data, so it can resolve to activities in
        // other apps.
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (int i = 0; i < apps.size(); i++) {
        	// This app's own package is skipped so that the intent does not return here. The first
        	// other match is started, and when there is none the activity just finishes.
        	if (! apps.get(i).activityInfo.packageName.equals(getPackageName())) {
        		intent.setPackage(apps.get(i).activityInfo.packageName);
        		startActivity(intent);
        		break;
        	}
        }
    	finish();
    }
}
