/*
 * Hosts a web-based onboarding flow in a WebView and reports each step to the backend. Creation
 * first asks for runtime permissions. Only when that result arrives does
 * onRequestPermissionsResult configure the WebView, attach the chrome client, page client and
 * JavaScript bridge, and load the URL from the intent. The numbered helper classes reach private
 * state through the static accessors near the end, and web permission requests left pending are
 * answered in onResume. Nearly every lifecycle, key and page event goes through sendEvent, which
 * fires a tracking call through ServiceLauncher.
 */
package com.solrotro;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.http.JavaHttpUtils;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.input.GTOnboardingWebviewInput;
import com.garantibank.cepsubesiro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.logging.Logger;

import hooks.android.StringTable;

import core.DeviceInfoCollector;
import o.DismissAndGoBackClickListener;
import o.OnboardingWebviewLink;
import o.WebBridge;
import support.OpenSettingsClickListener;
import o.PreferenceStore;
import support.ScreenContract;

public class WebViewActivity extends BaseActivity implements ScreenContract.Listener {

    public static final String LOG_TAG = null;
    private static Logger logger;
    private WebView webView;
    private String url;
    /**
     * currentStep and currentExp are overwritten by the bridge's key-value callback through
     * setCurrentStep and setCurrentExp; until then they hold the constructor's default string.
     */
    private String currentStep;
    private String currentExp;
    private ProgressBar progressBar;
    /**
     * When true, the next onPageFinished in PageClient clears the WebView history once and resets
     * the flag; it starts false.
     */
    private boolean historyClearPending = false;
    /**
     * A web media permission request held until onResume, which grants or denies it after
     * rechecking the camera permission and then drops it.
     */
    private PermissionRequest pendingPermissionRequest;
    private ViewGroup contentView;
    private String extraMode;
    /**
     * Decides whether PageClient.onPageStarted shows a progress dialog; set true during WebView
     * setup and replaced later by the bridge's boolean result.
     */
    private boolean progressRequired;
    /**
     * Built on the thread that constructs the activity, so the page-load timeouts posted to it run
     * there; removeCallbacksAndMessages(null) in onPageFinished and onResume cancels all of them
     * at once.
     */
    private Handler timeoutHandler = new Handler();
    private String extraLocation;
    private String extraPermission;
    /**
     * pendingGeoCallback and pendingOrigin together form one pending geolocation answer: onResume
     * invokes the callback for that origin and then clears both.
     */
    private GeolocationPermissions.Callback pendingGeoCallback;
    private String pendingOrigin;
    /**
     * Cached permission results, refreshed in onRequestPermissionsResult and onResume and exposed
     * to helpers through the static getters.
     */
    private boolean locationGranted;
    private boolean cameraGranted;

    static {
        // Runs once when the class is loaded, before the constructor's first StringTable lookup.
        StringTable.register(WebViewActivity.class, 419);
        logger = Logger.getLogger(WebViewActivity.class.getName());
    }

    public WebViewActivity() {
        // All five string fields start as the same table string, so none is null before
        // onBeforeLayout replaces the extras.
        String initial = StringTable.get(3691);
        this.currentStep = initial;
        this.currentExp = initial;
        this.extraMode = initial;
        this.extraLocation = initial;
        this.extraPermission = initial;
    }

    public static void superBackPressed(WebViewActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Called by the connection-problem dialog's listener after it has dismissed the dialog.
     */
    static void closeAfterDialog(WebViewActivity activity) {
        activity.callSuperOnBackPressed();
    }

    private void showPermissionError(String permission) {
        String title = getString(R.string.onboarding_permissions_error_title);
        // The message is chosen in order: the camera text when permission matches the first table
        // string, the location text for the second, and otherwise one of two general texts
        // depending on extraMode. A camera permission name therefore gets the camera text whatever
        // the mode.
        String message = StringTable.get(3692).equals(permission) ? getString(R.string.onboarding_permissions_error_camera_text) : StringTable.get(3693).equals(permission) ? getString(R.string.onboarding_permissions_error_location_text) : this.extraMode.equals(StringTable.get(3694)) ? getString(R.string.onboarding_permissions_error_text) : getString(R.string.onboarding_permissions_error_text_suntio_off);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        OpenSettingsClickListener openSettingsListener = new OpenSettingsClickListener(this);
        builder.setPositiveButton(R.string.common_open_settings, openSettingsListener);
        DismissAndGoBackClickListener cancelListener = new DismissAndGoBackClickListener(this);
        builder.setNegativeButton(R.string._cancel, cancelListener);
        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public final View createContentView() {
        // The tracking event is sent before inflation, and the layout is inflated without a
        // parent.
        sendEvent(StringTable.get(3713), StringTable.get(3714));
        return getLayoutInflater().inflate(R.layout.onboarding_webview, (ViewGroup) null);
    }

    @Override
    public final void onBeforeLayout(Bundle bundle) {
        super.onBeforeLayout(bundle);
        this.contentView = (ViewGroup) findViewById(android.R.id.content);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Each extra falls back to a table default when it is missing; extraLocation and extraMode
        // share the same default.
        this.extraPermission = getIntent().getStringExtra(StringTable.get(3715)) != null ? getIntent().getStringExtra(StringTable.get(3715)) : StringTable.get(3716);
        this.extraLocation = getIntent().getStringExtra(StringTable.get(3717)) != null ? getIntent().getStringExtra(StringTable.get(3717)) : StringTable.get(3718);
        this.extraMode = getIntent().getStringExtra(StringTable.get(3719)) != null ? getIntent().getStringExtra(StringTable.get(3719)) : StringTable.get(3718);
        // The first permission is always requested. The second is added only when extraLocation
        // and extraPermission both differ from the same default string, so a missing permission
        // extra leaves a single entry.
        ArrayList arrayList = new ArrayList();
        arrayList.add(StringTable.get(3720));
        if (!StringTable.get(3716).equals(this.extraLocation) && !this.extraPermission.equals(StringTable.get(3716))) {
            arrayList.add(StringTable.get(3721));
        }
        // Request code 200 is what onRequestPermissionsResult checks before building the page, so
        // the page is built only after the user answers, whether the permissions are granted or
        // not.
        ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[0]), 200);
    }

    public final void navigateBack() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // Permissions are read back with checkSelfPermission rather than from grantResults.
            // locationGranted is forced to false when extraLocation equals a specific table
            // string, whatever the system state.
            this.cameraGranted = ContextCompat.checkSelfPermission(this, StringTable.get(3726)) == 0;
            this.locationGranted = StringTable.get(3727).equals(this.extraLocation) ? false : ContextCompat.checkSelfPermission(this, StringTable.get(3728)) == 0;
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            // The content view and progress bar are looked up again here because this runs after
            // layout, through the window's decor view.
            this.contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
            this.contentView.setSystemUiVisibility(12290);
            this.progressRequired = true;
            // Reports that setup started, then resets a stored long preference to 0, in
            // PreferenceStore's file when its name is set and otherwise in a table-named default
            // file.
            sendEvent(StringTable.get(3729), StringTable.get(3730));
            (PreferenceStore.preferencesName == null ? getSharedPreferences(StringTable.get(3731), 0) : getSharedPreferences(PreferenceStore.preferencesName, 0)).edit().putLong(StringTable.get(3732), 0L).apply();
            this.webView = (WebView) findViewById(R.id.webview);
            String a = StringTable.get(3727);
            // a holds the mode, a table default unless the intent supplies one; one mode value
            // appends a fixed table suffix to the URL.
            if (getIntent().getStringExtra(StringTable.get(3733)) != null) {
                a = getIntent().getStringExtra(StringTable.get(3733));
            }
            if (getIntent() != null) {
                this.url = getIntent().getStringExtra(StringTable.get(3734));
                if (a.equals(StringTable.get(3735))) {
                    this.url += StringTable.get(3736);
                }
                if (TextUtils.isEmpty(this.url)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringTable.get(3737));
                    sb.append(this.url);
                    sb.append(StringTable.get(3738));
                    if (GBApplication.isDebugBuild()) {
                        Log.e(LOG_TAG, TextUtils.isEmpty(sb.toString()) ? StringTable.get(3739) : sb.toString());
                    }
                    finish();
                }
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.get(3740));
            sb2.append(this.url);
            sendEvent(StringTable.get(3741), sb2.toString());
            sendEvent(StringTable.get(3742), StringTable.get(3743));
            // Cache and history are cleared before the first load, so the flow starts with nothing
            // from an earlier page.
            this.webView.clearCache(true);
            this.webView.clearHistory();
            this.webView.destroyDrawingCache();
            this.webView.getSettings().setTextZoom(100);
            // The WebView's user-agent string is handed to JavaHttpUtils, but only when it is
            // non-null.
            String userAgentString = this.webView.getSettings().getUserAgentString();
            if (userAgentString != null) {
                JavaHttpUtils.setUserAgent(userAgentString);
            }
            this.webView.setLayerType(2, null);
            this.webView.getSettings().setSavePassword(false);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setScrollbarFadingEnabled(true);
            this.webView.getSettings().setSaveFormData(false);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setWebViewClient(new PageClient());
            this.webView.getSettings().setCacheMode(2);
            this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            this.webView.getSettings().setAllowFileAccess(true);
            this.webView.getSettings().setAllowContentAccess(true);
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().setDatabaseEnabled(true);
            this.webView.getSettings().setSupportMultipleWindows(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setDisplayZoomControls(false);
            this.webView.getSettings().setGeolocationEnabled(true);
            if (Build.VERSION.SDK_INT >= 26) {
                this.webView.getSettings().setSafeBrowsingEnabled(false);
            }
            this.webView.getSettings().setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
            if (Build.VERSION.SDK_INT >= 26) {
                this.webView.setImportantForAutofill(1);
            }
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            instance.setAcceptThirdPartyCookies(this.webView, true);
            // The clients and the bridge are attached before loadUrl so the first page already
            // sees them; the bridge is exposed to JavaScript under a table-supplied object name.
            this.webView.setWebChromeClient(new WebViewActivity$1(this));
            this.webView.setWebViewClient(new WebViewActivity$4(this));
            WebBridge bridge = new WebBridge(new WebViewActivity$2(this));
            this.webView.addJavascriptInterface(bridge, StringTable.get(3744));
            this.webView.loadUrl(this.url);
        }
    }

    /**
     * Builds one tracking request: the device id is a table prefix plus DeviceInfoCollector's
     * unique id, with step and exp as given. It is fired through ServiceLauncher holding only a
     * weak reference, so a pending call does not keep the activity alive. The success listener
     * ignores the result, and errors use the default handling behaviour.
     */
    private void sendEvent(String step, String exp) {
        GTOnboardingWebviewInput gTOnboardingWebviewInput = new GTOnboardingWebviewInput();
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.get(3707));
        sb.append(DeviceInfoCollector.getUniqueId(this));
        gTOnboardingWebviewInput.setDeviceId(sb.toString());
        gTOnboardingWebviewInput.setOnboardingStep(step);
        gTOnboardingWebviewInput.setOnboardingExp(exp);
        new ServiceLauncher(new WeakReference<>(this)).executeWithBehaviour(gTOnboardingWebviewInput, new OnboardingWebviewLink(), (BaseOutputBean baseOutputBean) -> {
        }, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // An event is sent for every key event, down and up alike, before any filtering, so one
        // back press costs at least two tracking calls.
        sendEvent(StringTable.get(3722), StringTable.get(3723));
        // Anything other than action 0 with key code 4 takes the normal dispatch path.
        if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 4) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // For that event, a system key goes back in the WebView history when possible and
        // otherwise uses the parent back handling. A non-system event with that code is consumed
        // and ignored, because true is returned either way.
        if (keyEvent.isSystem()) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView != null) {
            // pauseTimers pauses JavaScript timers for every WebView in the process; onResume
            // undoes it with resumeTimers.
            webView.onPause();
            this.webView.pauseTimers();
            if (this.webView.getUrl() != null) {
                // The current URL is reported only when the WebView has one.
                sendEvent(StringTable.get(3725), this.webView.getUrl());
            }
        }
    }

    @Override
    public final int getBackgroundColor() {
        logger.getName();
        return 0;
    }

    @Override
    public final boolean isSessionValid() {
        logger.getName();
        // Always true, so this screen never reports its session as invalid.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        WebView webView = this.webView;
        if (webView != null && webView.getUrl() != null) {
            sendEvent(StringTable.get(3749), this.webView.getUrl());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView != null && webView.getUrl() != null) {
            sendEvent(StringTable.get(3724), this.webView.getUrl());
        }
    }

    @Override
    public final int getBackgroundResId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
            this.webView.resumeTimers();
        }
        // Answer a web permission request that was waiting for the user to return from the settings
        if (this.pendingPermissionRequest != null) {
            // The camera permission is checked again because it may have changed while the
            // activity was paused.
            this.cameraGranted = ContextCompat.checkSelfPermission(this, StringTable.get(3745)) == 0;
            if (this.cameraGranted) {
                PermissionRequest permissionRequest = this.pendingPermissionRequest;
                // A grant passes every resource the page asked for, then cancels all pending
                // timeouts and changes the progress bar's visibility.
                permissionRequest.grant(permissionRequest.getResources());
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.progressBar.setVisibility(4);
                synchronized (this) {
                }
            } else {
                // On refusal the request is denied and the permission error dialog is shown;
                // either way the request is dropped, so it is answered only once.
                this.pendingPermissionRequest.deny();
                showPermissionError(StringTable.get(3746));
            }
            this.pendingPermissionRequest = null;
        }
        if (this.pendingGeoCallback != null) {
            this.locationGranted = ContextCompat.checkSelfPermission(this, StringTable.get(3747)) == 0;
            if (this.locationGranted) {
                // The third argument false means the answer is not retained, so the page's origin
                // is asked again next time.
                this.pendingGeoCallback.invoke(this.pendingOrigin, true, false);
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.progressBar.setVisibility(4);
                synchronized (this) {
                }
            } else {
                this.pendingGeoCallback.invoke(this.pendingOrigin, false, false);
                showPermissionError(StringTable.get(3748));
            }
            this.pendingGeoCallback = null;
            this.pendingOrigin = null;
        }
    }

    @Override
    public final void showProgressDialog() {
        synchronized (this) {
        }
    }

    @Override
    public final void dismissDialog() {
        synchronized (this) {
        }
    }

    /**
     * Builds a URI from a table scheme and this package name, and starts an activity with a table
     * action plus one intent flag.
     */
    public static void openAppSettings(WebViewActivity activity) {
        String packageName = activity.getPackageName();
        Uri uri = Uri.fromParts(StringTable.get(3695), packageName, null);
        Intent intent = new Intent(StringTable.get(3696), uri);
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }

    /**
     * The dialog is dismissed first, then the parent back handling runs.
     */
    public static void dismissAndGoBack(WebViewActivity activity, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.callSuperOnBackPressed();
    }

    // Writes the base64 payload to the Downloads collection and confirms with a dialog.
    static void saveDownload(WebViewActivity activity, String data, String fileName) {
        String downloadStep = StringTable.get(3698);
        activity.sendEvent(downloadStep, StringTable.get(3697));
        // data must be base64; decoding happens before the try block, so its failures are not
        // handled by the catch below.
        byte[] bytes = Base64.decode(data, 0);
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringTable.get(3699), fileName);
        contentValues.put(StringTable.get(3700), StringTable.get(3701));
        // On API 29 and above the file goes into the shared Downloads collection under a relative
        // path. Below that it is a file Uri in the app's own external Downloads directory.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(StringTable.get(3702), Environment.DIRECTORY_DOWNLOADS);
        }
        Uri uri = Build.VERSION.SDK_INT >= 29 ? activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues) : Uri.fromFile(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
        try (OutputStream outputStream = (FileOutputStream) activity.getContentResolver().openOutputStream(uri)) {
            // A null stream silently skips the write, the success event and the dialog.
            if (outputStream != null) {
                outputStream.write(bytes);
                activity.sendEvent(StringTable.get(3703), StringTable.get(3704));
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.pdf_download_title);
                builder.setMessage(R.string.pdf_download_text);
                String buttonText = StringTable.get(3705);
                WebViewActivity$5 okListener = new WebViewActivity$5(activity);
                builder.setPositiveButton(buttonText, okListener);
                builder.create().show();
            }
        } catch (IOException e) {
            Toast.makeText(activity, R.string.pdf_download_error, 0).show();
            activity.sendEvent(downloadStep, StringTable.get(3706));
        }
    }

    static void showConnectionProblemDialog(WebViewActivity activity) {
        try {
            activity.sendEvent(StringTable.get(3708), StringTable.get(3709));
            GTDialog dialog = GTDialog.valueOf(activity.getResources().getString(R.string.connection_problem_title), activity.getResources().getString(R.string.connection_problem_text), GTDialog.GTDialogType.DEFAULT);
            dialog.showIcon = true;
            dialog.resultListener = new WebViewActivity$3(activity, dialog);
            // Not shown while STOPPED; any exception while building or showing the dialog is
            // caught and logged only in debug builds.
            if (activity.activityStatus != ActivityStatus.STOPPED) {
                dialog.show(activity.getSupportFragmentManager(), StringTable.get(3710));
            }
        } catch (Exception e) {
            String exc = e.toString();
            if (GBApplication.isDebugBuild()) {
                Log.d(StringTable.get(3712), TextUtils.isEmpty(exc) ? StringTable.get(3711) : exc);
            }
        }
    }

    public static void showPermissionErrorFor(WebViewActivity activity, String str) {
        activity.showPermissionError(str);
    }

    public static void sendOnboardingEvent(WebViewActivity activity, String step, String exp) {
        activity.sendEvent(step, exp);
    }

    /**
     * The static setters and getters from here on let the helper classes read and change this
     * activity's private state.
     */
    public static void setPendingPermissionRequest(WebViewActivity activity, PermissionRequest permissionRequest) {
        activity.pendingPermissionRequest = permissionRequest;
    }

    static void setCurrentExp(WebViewActivity activity, String currentExp) {
        activity.currentExp = currentExp;
    }

    static void setProgressRequired(WebViewActivity activity, boolean progressRequired) {
        activity.progressRequired = progressRequired;
    }

    static void clearHistoryPending(WebViewActivity activity) {
        activity.historyClearPending = false;
    }

    static void setCurrentStep(WebViewActivity activity, String currentStep) {
        activity.currentStep = currentStep;
    }

    static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    static boolean isProgressRequired(WebViewActivity activity) {
        return activity.progressRequired;
    }

    public static String getExtraLocation(WebViewActivity activity) {
        return activity.extraLocation;
    }

    public static boolean isLocationGranted(WebViewActivity activity) {
        return activity.locationGranted;
    }

    public static boolean isCameraGranted(WebViewActivity activity) {
        return activity.cameraGranted;
    }

    static Handler getTimeoutHandler(WebViewActivity activity) {
        return activity.timeoutHandler;
    }

    static boolean isHistoryClearPending(WebViewActivity activity) {
        return activity.historyClearPending;
    }

    @Override
    public final int getPermissionErrorTextRes() {
        return R.string.onboarding_permissions_error_text;
    }

    @Override
    public final int getScreenType() {
        return 1;
    }

    /**
     * Page client that routes each navigation back through loadUrl, shows and dismisses the
     * progress dialog, clears history on request, and answers disallowed URLs and load failures
     * with a page-closing error popup.
     */
    final class PageClient extends WebViewClient {
        final WebViewActivity activity;

        private PageClient() {
            activity = WebViewActivity.this;
        }

        /**
         * Both overloads log the target, load it in this same WebView and return true, so every
         * navigation stays inside this WebView.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30844));
            sb.append(str);
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30845), sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.get(30846));
            sb2.append(str);
            if (GBApplication.isDebugBuild()) {
                Log.d(WebViewActivity.LOG_TAG, TextUtils.isEmpty(sb2.toString()) ? StringTable.get(30847) : sb2.toString());
            }
            webView.loadUrl(str);
            return true;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30840));
            sb.append(webResourceRequest.getUrl());
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30841), sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.get(30842));
            sb2.append(webResourceRequest.getUrl());
            if (GBApplication.isDebugBuild()) {
                Log.d(WebViewActivity.LOG_TAG, TextUtils.isEmpty(sb2.toString()) ? StringTable.get(30843) : sb2.toString());
            }
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }

        @Override
        public final void onPageFinished(WebView webView, String str) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30824));
            sb.append(str);
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30825), sb.toString());
            String a = StringTable.get(30826);
            // The history flag is used up on the first finished page: clearing then keeps only
            // that page, and resetting the flag lets later pages keep their history.
            if (WebViewActivity.this.historyClearPending) {
                if (GBApplication.isDebugBuild()) {
                    Log.d(LOG_TAG, TextUtils.isEmpty(StringTable.get(30827)) ? a : StringTable.get(30827));
                }
                WebViewActivity.this.historyClearPending = false;
                WebViewActivity.this.webView.clearHistory();
            }
            // Ends the progress dialog that onPageStarted may have shown; the debug log after
            // super is the last step.
            if (webView.getContext() instanceof BaseActivity) {
                ((BaseActivity) webView.getContext()).dismissDialog();
            }
            super.onPageFinished(webView, str);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.get(30828));
            sb2.append(str);
            if (GBApplication.isDebugBuild()) {
                Log.d(LOG_TAG, TextUtils.isEmpty(sb2.toString()) ? a : sb2.toString());
            }
        }

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30829));
            sb.append(str);
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30830), sb.toString());
            super.onPageStarted(webView, str, bitmap);
            if (webView.getContext() instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) webView.getContext();
                if (WebViewActivity.this.progressRequired) {
                    baseActivity.showProgressDialog();
                }
            }
            // Unwrap the context until the hosting activity is found
            Activity activity = null;
            Context context = webView.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                // Walks base contexts until an Activity is found or the chain stops being a
                // ContextWrapper; if none is found, activity stays null and the URL check is
                // skipped.
                for (Context baseContext = ((ContextWrapper) context).getBaseContext(); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                        break;
                    }
                }
            }
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity2 = (BaseActivity) activity;
                // A URL that fails isUrlAllowed gets the default error popup with CLOSE_PAGE, even
                // though the load has already started.
                if (!isUrlAllowed(str)) {
                    baseActivity2.showErrorPopup(baseActivity2.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                }
            }
        }

        @Override
        public final void onReceivedError(WebView webView, int i, String str, String str2) {
            // Acts only when the WebView's context is a BaseActivity. The event joins code,
            // description and failing URL with table separators; then the progress dialog is
            // dismissed and the page-closing error popup is shown.
            if (webView.getContext() instanceof BaseActivity) {
                WebViewActivity webViewActivity = WebViewActivity.this;
                StringBuilder sb = new StringBuilder();
                sb.append(StringTable.get(30831));
                sb.append(i);
                sb.append(StringTable.get(30832));
                sb.append(str);
                sb.append(StringTable.get(30833));
                sb.append(str2);
                WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30834), sb.toString());
                BaseActivity baseActivity = (BaseActivity) webView.getContext();
                baseActivity.dismissDialog();
                baseActivity.showErrorPopup(baseActivity.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30838));
            sb.append(sslError);
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30839), sb.toString());
            // The base implementation cancels the request, so the page never continues past the
            // certificate error; the error popup then closes the page.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            WebViewActivity.this.showErrorPopup(WebViewActivity.this.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
        }

        @Override
        public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // The same rule as the other client applies: status 400 or more on the main frame
            // only. The dialog's listener finishes the activity and goes back.
            if (webResourceResponse != null && webResourceResponse.getStatusCode() >= 400 && webResourceRequest.isForMainFrame()) {
                try {
                    GTDialog dialog = GTDialog.valueOf(WebViewActivity.this.getResources().getString(R.string.http_error_title), WebViewActivity.this.getResources().getString(R.string.http_error_text), GTDialog.GTDialogType.DEFAULT);
                    dialog.showIcon = true;
                    dialog.resultListener = new WebViewActivity$PageClient$1(this, dialog);
                    if (WebViewActivity.this.activityStatus != ActivityStatus.STOPPED) {
                        dialog.show(WebViewActivity.this.getSupportFragmentManager(), StringTable.get(30835));
                    }
                } catch (Exception e) {
                    String exc = e.toString();
                    if (GBApplication.isDebugBuild()) {
                        if (TextUtils.isEmpty(exc)) {
                            exc = StringTable.get(30836);
                        }
                        Log.d(StringTable.get(30837), exc);
                    }
                }
            }
        }

        /**
         * Rules in order: null is refused, layout type 0 allows anything, an unparseable URI is
         * refused, and in a non-zero app mode the scheme must equal a table string; otherwise the
         * URL is allowed. For example, layout type 1, app mode 1 and a URL with a different scheme
         * give false.
         */
        private boolean isUrlAllowed(String str) {
            WebViewActivity webViewActivity = WebViewActivity.this;
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.get(30816));
            sb.append(str);
            WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(30817), sb.toString());
            String a = StringTable.get(30818);
            if (str == null) {
                if (GBApplication.isDebugBuild()) {
                    Log.d(LOG_TAG, TextUtils.isEmpty(StringTable.get(30819)) ? a : StringTable.get(30819));
                }
                return false;
            }
            if (GBApplication.getLayoutType() == 0) {
                return true;
            }
            URI uri;
            try {
                uri = new URI(str);
            } catch (Exception unused) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringTable.get(30823));
                sb3.append(str);
                if (GBApplication.isDebugBuild()) {
                    Log.d(LOG_TAG, TextUtils.isEmpty(sb3.toString()) ? a : sb3.toString());
                }
                return false;
            }
            if (PfmApplication.getAppMode() != 0 && !uri.getScheme().equals(StringTable.get(30820))) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(StringTable.get(30821));
                sb2.append(str);
                sb2.append(StringTable.get(30822));
                if (GBApplication.isDebugBuild()) {
                    Log.d(LOG_TAG, TextUtils.isEmpty(sb2.toString()) ? a : sb2.toString());
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Gives static helpers and listeners the parent onBackPressed, which a static method cannot
     * reach through super.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
