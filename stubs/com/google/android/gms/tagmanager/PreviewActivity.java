/*
 * Stand-in for the preview screen of Google's Tag Manager library (not served here). The app only
 * names the type, as the owner of a dialog's click listener; this plain activity lets that code
 * compile and run.
 */
package com.google.android.gms.tagmanager;

import android.app.Activity;

public class PreviewActivity extends Activity {
}
