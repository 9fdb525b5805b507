/*
 * Stand-in for the push SDK's trampoline activity (vendor code, not in the tree and served by no
 * registry). A tapped or cleared notification opens it; it hands the intent to the push intent
 * handler and closes.
 */
package com.huawei.hms.support.api.push;

import android.app.Activity;
import android.os.Bundle;

import pushagent.PushIntentHandler;

public class TransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushIntentHandler.handleIntent(getApplicationContext(), getIntent());
        finish();
    }
}
