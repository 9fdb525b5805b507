/*
 * Hosts one WebView and drives it through a login flow: onBeforeLayout configures it, runs a
 * pre-login service check, then posts a form of device, preference and intent values to the page
 * that check returns. AppWebViewClient either loads each navigation in place, rewrites it and
 * re-posts after another pre-login check, or opens it in an external browser. A pause time saved
 * in preferences lets onResume detect a session timeout and call refreshAppInfo, whose result sets
 * the timeout, back-key behaviour and stored status. onBeforeLayout must run first, because it
 * assigns webView, appInitInfo and tabletRedirects, which the other methods read.
 */
package com.solrotro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.http.JavaHttpUtils;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.input.PreloginCheckInput;
import com.solrotro.pfm.input.application.GTTokenActivationInput;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;
import com.solrotro.pfm.output.ExtensionMimeTypeInfo;
import com.solrotro.pfm.output.PreLoginCheckOutput;
import com.solrotro.pfm.output.TabletRedirectMapping;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;
import com.solrotro.pfm.utils.LoginLauncher;
import com.solrotro.webroot.WebrootHelper;
import com.garantibank.cepsubesiro.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.InitPopupPresenter;
import common.LocaleHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import com.segment.analytics.kotlin.core.utilities.AnySerializerKt;
import kotlinx.serialization.modules.SerializersModule;

import hooks.android.StringTable;

import core.AppInfoResult;
import core.DeviceInfo;
import core.HiddenApi;
import core.CrashReporter;
import core.JsBridge;
import core.MessageTracker;
import core.MessageTrackerProvider;
import o.sendAccessibilityEvent;
import o.PendingTask;
import o.PreLoginCheckOutputDescriptor;
import o.ContinuationConsumer;
import o.FileDownloadTask;
import o.PreferenceStore;
import o.ProviderInfoListener;
import o.PushTokenProvider;
import o.SingleProcessDataStoredata11;
import o.TokenResult;
import core.PublicApplicationInfoParser;
import core.WebUtils;

/**
 * Besides the activity lifecycle, this class receives callbacks from the interfaces it implements:
 * onResult gets the permission result for request code 113, and onSuccess(File) and onError end
 * the download that startDownload began. Most state lives in instance fields shared between
 * onBeforeLayout, the nested listeners and AppWebViewClient, which reach private fields through
 * the package-level static accessors near the end.
 */
public class MainActivity extends BaseActivity implements ContinuationConsumer.ResultCallback, FileDownloadTask.Callback, ContinuationConsumer.ExtendedCallback {
    private static final String TAG = null;

    /**
     * Start-up data fetched from sendAccessibilityEvent in onBeforeLayout. When it is null there,
     * the activity relaunches the app instead of continuing. Otherwise isInAppDomain,
     * startDownload and handleUrl read its domain list, MIME table, URL prefixes and public page
     * URLs.
     */
    ApplicationInitWithPopupInfo appInitInfo;
    private String intentExtra;
    /**
     * Download waiting for a permission grant or already running. startDownload sets it and runs
     * it at once or after onResult grants code 113; onSuccess, onError and clearPendingDownload
     * set it back to null.
     */
    FileDownloadTask pendingDownload;

    /**
     * Content root of the window, captured in onBeforeLayout; fullscreen custom views from
     * CustomWebChromeClient are added here beside the WebView rather than inside it.
     */
    private ViewGroup contentContainer;
    private View customView;
    /**
     * When onResume finds this non-empty, it steps the WebView back twice and then resets it to a
     * StringTable value; only setPendingBackState assigns it from outside.
     */
    private String pendingBackState;
    WebView webView;
    private String iconUri = StringTable.get(17545);
    private String mediaDescription = StringTable.get(17545);
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Gates the progress dialog in onPageStarted. onBeforeLayout sets it true, and setTitleReady
     * can turn the dialog off for later page starts.
     */
    private boolean titleReady;
    private String searchResult = StringTable.get(17545);
    private String userCustomerName;

    final AppWebViewClient webViewClientHolder = new AppWebViewClient();
    /**
     * Source-to-destination substrings built from appInitInfo.tabletRedirectMapping. handleUrl
     * replaces every source it finds in a URL. Because this is a HashMap, a later mapping with the
     * same source overwrites an earlier one.
     */
    private Map<String, String> tabletRedirects = new HashMap<>();
    /**
     * Non-null only while the start-up popups are on screen; PopupCallback sets it to null once
     * they finish.
     */
    private InitPopupPresenter popupController = null;
    private GTTokenizationCancelUtils tokenizationCancelUtils;
    private GTTokenActivationInput tokenActivationInput;

    /**
     * True from the start of a login post or public-page load until the next onPageFinished, which
     * then clears the WebView history so back cannot return to pages from before the login.
     */
    boolean loginInProgress = false;

    /**
     * When true, the back key walks WebView history. handleUrl sets it false on redirected or
     * deeplinked URLs, after which back calls refreshAppInfo, and the server's backEnabled value
     * decides it again.
     */
    boolean webHistoryEnabled = true;

    /**
     * Milliseconds the activity may stay paused before onResume refreshes app info. 240000 is four
     * minutes; the reset methods restore it and a positive server sessionTimeout replaces it.
     */
    long sessionTimeoutMs = 240000L;
    private GTDialog dialog = null;

    static {
        // Runs once when the class initializes, which is before any instance field initializer
        // above calls StringTable.get.
        StringTable.init(MainActivity.class, 461);
    }

    /**
     * The view is inflated without a parent, leaving BaseActivity to attach it.
     */
    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_main, null);
    }

    @Override
    public final void restoreSavedState(Bundle savedInstanceState) {
        super.restoreSavedState(savedInstanceState);
        // Attaches crash reporting after the base class has restored its state.
        CrashReporter.attach(MainActivity.this);
    }

    /**
     * Does all setup before layout: crash-report keys, WebView settings and bridges, then either a
     * relaunch when no start-up data exists, or popups, the redirect table and the pre-login check
     * whose listener posts the login form.
     */
    @Override
    public final void onBeforeLayout(Bundle savedInstanceState) {
        super.onBeforeLayout(savedInstanceState);
        // Captured here so CustomWebChromeClient can later add fullscreen views on top of the
        // window content.
        contentContainer = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        titleReady = true;

        // Every preference read and write in this class uses PreferenceStore.preferencesName when
        // it is set and a fixed name otherwise. Whenever preferencesName is set, they all address
        // the same file.
        SharedPreferences sharedPreferences = PreferenceStore.preferencesName == null ? getSharedPreferences(StringTable.get(17640), Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
        // A stored value that is non-null and differs from StringTable value 17643 after trimming
        // becomes a crash-report custom key; any other value sets that key to null.
        String useActivated = sharedPreferences.getString(StringTable.get(17641), null);
        String crashKey = StringTable.get(17642);
        if (useActivated != null && !useActivated.trim().equals(StringTable.get(17643))) {
            CrashReporter.setCustomKey(crashKey, useActivated);
        } else {
            CrashReporter.setCustomKey(crashKey, null);
        }

        // Records which activity class reached this point, to give crash reports a trail of
        // lifecycle steps together with the pause, resume and destroy logs below.
        CrashReporter.log(new StringBuilder(StringTable.get(17644)).append(getClass().getName()).toString());

        // Restores sessionTimeoutMs to its default and writes 0 under a stored time key before any
        // page loads.
        resetSessionTimeout();
        webView = (WebView) findViewById(R.id.web_view);
        // The extra is read only when the launch intent carries extras; otherwise intentExtra
        // stays null.
        if (getIntent().getExtras() != null) {
            intentExtra = getIntent().getExtras().getString(StringTable.get(17645));
        }
        // Passing true also removes the disk cache, so the first page starts from an empty cache;
        // the LOAD_NO_CACHE mode set below keeps later loads from using cached copies.
        webView.clearCache(true);
        webView.destroyDrawingCache();

        // A text zoom of 100 keeps page text at its designed size whatever the system font-size
        // setting is.
        webView.getSettings().setTextZoom(100);
        // The WebView's default user agent is shared with JavaHttpUtils so native HTTP calls send
        // the same value; onPageStarted later appends a suffix only to the WebView's own copy.
        String userAgent = webView.getSettings().getUserAgentString();
        if (userAgent != null) {
            JavaHttpUtils.setUserAgent(userAgent);
        }
        // The WebView neither saves passwords nor remembers form data.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setSaveFormData(false);
        // JavaScript must be on for the JsBridge interface added below to be callable, and
        // script-opened windows are allowed so they reach CustomWebChromeClient.onCreateWindow.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        // A new AppWebViewClient is attached here; webViewClientHolder is a separate instance.
        AppWebViewClient webViewClient = new AppWebViewClient();
        webView.setWebViewClient(webViewClient);
        // Every load goes to the network rather than to a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new CustomWebChromeClient(webView));
        webView.setDownloadListener(new FileDownloadListener());

        // Page script can call JsBridge under the StringTable name; its callbacks route to
        // handleJsonMessage and openWebViewActivity through JsBridgeCallback.
        JsBridge jsInterface = new JsBridge(new JsBridgeCallback());
        webView.addJavascriptInterface(jsInterface, StringTable.get(17646));
        // Start-up data is looked up by a StringTable key in sendAccessibilityEvent and cast; a
        // missing entry gives null and the relaunch branch below.
        appInitInfo = (ApplicationInitWithPopupInfo) sendAccessibilityEvent.get(StringTable.get(17647));

        // Without start-up data, the app's launcher activity is started in a fresh task (NEW_TASK
        // with CLEAR_TASK removes the existing activities of that task) and finishAffinity closes
        // this one, so the flow begins again from launch. When no launch intent exists, the
        // activities are only finished.
        if (appInitInfo == null) {
            String pkg = getApplicationContext().getPackageName();
            Intent launch = getPackageManager().getLaunchIntentForPackage(pkg);
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
            }

            finishAffinity();
        } else {
            // Window-obscure settings from the start-up data are handed to GBApplication before
            // anything else in this branch is shown.
            GBApplication.setWindowObscureConfig(this.appInitInfo.scn, this.appInitInfo.windowObscureMessage, this.appInitInfo.windowObscureType, this.appInitInfo.windowObscureThreshold, this.appInitInfo.mc);
            tokenizationCancelUtils = new GTTokenizationCancelUtils(this);
            // The tokenResultAction from start-up data is applied before the popups appear.
            tokenizationCancelUtils.handleValidationResult(appInitInfo.tokenResultAction);
            this.popupController = new InitPopupPresenter(this, new PopupCallback());
            this.popupController.showPopups(this.appInitInfo.popups);
            this.userCustomerName = this.appInitInfo.userCustomerName;

            // Builds the redirect table; for example a mapping with source /old and destination
            // /new makes handleUrl turn a URL containing /old into the same URL with /new.
            for (int i = 0; i < this.appInitInfo.tabletRedirectMapping.size(); ++i) {
                TabletRedirectMapping tabletRedirectMapping = (TabletRedirectMapping) this.appInitInfo.tabletRedirectMapping.get(i);
                this.tabletRedirects.put(tabletRedirectMapping.source, tabletRedirectMapping.destination);
            }

            // Same stored value and same test as the crash-key step above; when the test passes,
            // WebrootHelper.deliverResult runs.
            SharedPreferences sp = PreferenceStore.preferencesName == null ? getSharedPreferences(StringTable.get(17640), Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
            String tokenization = sp.getString(StringTable.get(17641), null);
            if (tokenization != null && !tokenization.trim().equals(StringTable.get(17643))) {
                WebrootHelper.deliverResult();
            }

            // Marks a login in progress so the first onPageFinished after the post clears history.
            // The pre-login service then calls PreloginListener on success or
            // PreloginErrorListener on failure.
            this.loginInProgress = true;
            this.webHistoryEnabled = true;
            PreloginCheckInput preloginCheckInput = LoginLauncher.buildPreloginInput(this);
            // The launcher gets only a WeakReference, so its reference alone does not keep the
            // activity from being collected.
            ServiceLauncher serviceLauncher = new ServiceLauncher(new WeakReference<>(this));
            serviceLauncher.executeWithBehaviour(preloginCheckInput, new PreLoginCheckOutputDescriptor(), new PreloginListener(), new PreloginErrorListener(), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
        }

        // Set again outside the branch so the flag is true on both paths.
        webHistoryEnabled = true;
    }

    /**
     * Dismisses the dialog only when the WebView's context is a BaseActivity, and only in that
     * case drops popupController.
     */
    class PopupCallback implements InitPopupPresenter.PopupCallback {
        @Override
        public void onComplete() {
            if (webView.getContext() instanceof BaseActivity) {
                ((BaseActivity) webView.getContext()).dismissDialog();
                popupController = null;
            }
        }
    }

    /**
     * On success the VPN warning is shown when any network uses VPN transport, but the login post
     * still goes ahead. output.pageToLoad becomes the post target, and fromPublicUrl is false for
     * this first post.
     */
    class PreloginListener implements ServiceLauncher.Callback<PreLoginCheckOutput> {
        @Override
        public void onSuccess(PreLoginCheckOutput output) {
            if (isVpnActive()) {
                showVpnDialog();
            }
            postParams(buildPostData(userCustomerName, output.pageToLoad, false));
        }
    }

    /**
     * Any failure of the pre-login call closes the progress dialog and shows the default error,
     * whose close type ends the page.
     */
    class PreloginErrorListener implements ServiceLauncher.Callback<Object> {
        @Override
        public void onException(Exception e) {
            dismissDialog();
            showErrorPopup(createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
        }
    }

    /**
     * Returns true when the trimmed, lower-cased URL starts with any listed domain, itself trimmed
     * and lower-cased; for example a domain " AbC " matches the url "abcdef". A null URL, a null
     * or empty list, or a URL equal to str2 after trimming gives false, and any exception is
     * logged and also gives false.
     */
    private boolean isInAppDomain(String url) {
        String str2 = StringTable.get(17547);
        try {
            if (url != null && !url.trim().equals(str2) && this.appInitInfo != null && this.appInitInfo.inAppDomains != null && this.appInitInfo.inAppDomains.size() > 0) {
                url = url.trim().toLowerCase();
                List<String> inAppDomains = this.appInitInfo.inAppDomains;

                // The first match returns; entries that are null or equal to str2 after trimming
                // are skipped.
                for (String domain : inAppDomains) {
                    if (domain != null && !domain.trim().equals(str2) && url.startsWith(domain.trim().toLowerCase())) {
                        return true;
                    }
                }
            }
        } catch (Throwable error) {
            String message = new StringBuilder(StringTable.get(17548)).append(error).toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.e(MainActivity.getLogTag(), !TextUtils.isEmpty(message) ? message : str2);
            }
        }

        return false;
    }

    /**
     * Fetches public application info with no error listener. On success AppInfoListener passes
     * the result to handleAppInfoResult, which updates the timeout, back behaviour and stored
     * status.
     */
    private void refreshAppInfo() {
        Context applicationContext = getApplicationContext();
        PublicApplicationInfoInput appInfoInput = InitPopupPresenter.buildAppInfoInput(applicationContext);
        ServiceLauncher serviceLauncher = new ServiceLauncher(new WeakReference<>(this));
        serviceLauncher.executeWithBehaviour(appInfoInput, new PublicApplicationInfoParser(), new AppInfoListener(), null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    class AppInfoListener implements ServiceLauncher.Callback<AppInfoResult> {
        @Override
        public void onSuccess(AppInfoResult output) {
            handleAppInfoResult(output);
        }
    }

    /**
     * Adapter from JsBridge to this activity: messages go to handleJsonMessage and page-open
     * requests start WebViewActivity.
     */
    class JsBridgeCallback implements JsBridge.Callback {
        @Override
        public void onMessage(String message) {
            handleJsonMessage(message);
        }

        @Override
        public void onOpenPage(String url, String title, String extra) {
            openWebViewActivity(url, title, extra);
        }
    }

    /**
     * WebView download requests go to startDownload; the user agent and content length are not
     * used.
     */
    class FileDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            startDownload(url, contentDisposition, mimeType);
        }
    }

    /**
     * Keeps the dialog it was built with so its button can dismiss that same dialog.
     */
    class VpnDialogListener implements GTDialog.OnButtonClickListener {
        private final GTDialog vpnDialog;

        VpnDialogListener(GTDialog vpnDialog) {
            this.vpnDialog = vpnDialog;
        }

        @Override
        public void onButtonClick() {
            vpnDialog.dismiss();
        }
    }

    /**
     * Serves the main WebView through a weak reference and uses the activity's customView,
     * customViewCallback and contentContainer for fullscreen views requested by page content.
     */
    class CustomWebChromeClient extends WebChromeClient {
        private WeakReference<WebView> viewRef;

        private CustomWebChromeClient(WebView value) {
            viewRef = new WeakReference<>(value);
        }

        /**
         * Script-opened windows get a child WebView added inside the main one. The transport hands
         * it back to the engine, and sendToTarget must follow setWebView for the new window to
         * load. Its minimal client loads every navigation in itself, so none of AppWebViewClient's
         * routing applies there. Returning true reports that the window was created.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            Activity context = (Activity) viewRef.get().getContext();
            WebView newWebView = new WebView(context);
            viewRef.get().addView(newWebView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            return true;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view at a time: a second request is refused at once by reporting it
            // hidden. Otherwise the view gets a black background, the WebView is hidden, the view
            // is added to the content root, and its callback is kept for onHideCustomView.
            if (customView != null) {
                callback.onCustomViewHidden();
            } else {
                customView = view;
                customView.setBackgroundResource(android.R.color.black);
                viewRef.get().setVisibility(View.GONE);
                contentContainer.addView(view);
                customViewCallback = callback;
            }
        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView: shows the WebView again, removes the custom view,
            // notifies its callback and clears customView so a new one can be shown. Nothing
            // happens when no custom view is showing.
            super.onHideCustomView();
            if (customView != null) {
                viewRef.get().setVisibility(View.VISIBLE);
                customView.setVisibility(View.GONE);
                contentContainer.removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
            }
        }
    }

    // Resolves the device methods through the reflection cache and rethrows the cause of a failed call.
    public static PreloginCheckInput buildPreloginCheckInput(Context context) {
        // Asks a reflected method whether a token is active; only then are the stored encrypted
        // customer number and a reflected device id filled in, otherwise tokenActive is simply
        // false. Cache key 1723938301 is the same entry buildPostData uses, so whichever runs
        // first fills it for both. Any failure, checked or not, leaves through sneakyThrow as it
        // is.
        try {
            PreloginCheckInput input = new PreloginCheckInput();
            String methodName = StringTable.get(17553);
            String offsetText = StringTable.get(17554);
            boolean tokenActive;
            try {
                // The cache is read first, so the class load and getMethod happen only while this
                // key has no entry; later calls reuse the stored Method.
                Object getInstanceMethod = HiddenApi.methodCache.get(1723938301);
                if (getInstanceMethod == null) {
                    int classIndex = 174 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int classLength = TextUtils.indexOf(offsetText, offsetText, 0) + 13;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    getInstanceMethod = ((Class) HiddenApi.loadClass(classIndex, classLength,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17387)))
                            .getMethod(methodName, null);
                    HiddenApi.methodCache.put(1723938301, getInstanceMethod);
                }
                // Invoked with a null receiver, so the resolved method is static; its result is
                // then the receiver for the next reflected call.
                Object instance = ((Method) getInstanceMethod).invoke(null, null);
                Object[] args = {context};
                Object activeMethod = HiddenApi.methodCache.get(-1616623923);
                if (activeMethod == null) {
                    int classIndex = 174 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    activeMethod = ((Class) HiddenApi.loadClass(classIndex,
                            14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17388)))
                            .getMethod(StringTable.get(17555), Context.class);
                    HiddenApi.methodCache.put(-1616623923, activeMethod);
                }
                tokenActive = (Boolean) ((Method) activeMethod).invoke(instance, args);
            } catch (Throwable error) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception, while a throwable with no cause passes through unchanged.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (tokenActive) {
                input.tokenActive = true;
                // Uses the PreferenceStore naming rule with its own fixed file name and key; a
                // missing value gives null.
                input.encryptedUserCustomerNum = (PreferenceStore.preferencesName == null
                        ? context.getSharedPreferences(StringTable.get(17556), Context.MODE_PRIVATE)
                        : context.getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).getString(StringTable.get(17557), null);
                String deviceId;
                try {
                    Object getInstanceMethod = HiddenApi.methodCache.get(1723938301);
                    if (getInstanceMethod == null) {
                        getInstanceMethod = ((Class) HiddenApi.loadClass(174 - TextUtils.getOffsetAfter(offsetText, 0),
                                Gravity.getAbsoluteGravity(0, 0) + 13,
                                (char) (17388 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                .getMethod(methodName, null);
                        HiddenApi.methodCache.put(1723938301, getInstanceMethod);
                    }
                    Object instance = ((Method) getInstanceMethod).invoke(null, null);
                    Object[] args = {context};
                    Object deviceIdMethod = HiddenApi.methodCache.get(-353776849);
                    if (deviceIdMethod == null) {
                        deviceIdMethod = ((Class) HiddenApi.loadClass(TextUtils.indexOf(offsetText, offsetText, 0) + 174,
                                13 - TextUtils.indexOf(offsetText, offsetText, 0, 0),
                                (char) (17436 - AndroidCharacter.getMirror('0')))).getMethod(methodName, Context.class);
                        HiddenApi.methodCache.put(-353776849, deviceIdMethod);
                    }
                    deviceId = (String) ((Method) deviceIdMethod).invoke(instance, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                input.deviceId = deviceId;
            } else {
                input.tokenActive = false;
            }
            return input;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the cookie string the WebView holds for the URL's scheme and host, joined with a
     * StringTable separator, so path and query play no part. An unparsable URL prints its stack
     * trace and gives null. CookieSyncManager is asked to sync before the read.
     */
    private static String getCookies(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            uri = null;
        }
        if (uri == null) {
            return null;
        }
        CookieSyncManager.getInstance().sync();
        return CookieManager.getInstance()
                .getCookie(new StringBuilder().append(uri.getScheme()).append(StringTable.get(17626)).append(uri.getHost())
                .toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Collects the login form parameters; device values come from methods resolved through the reflection cache.
    final PostData buildPostData(String userCN, String postUrl, boolean fromPublicUrl) {
        // Values are added only when non-null and not equal to emptyValue after trimming, except
        // the fixed entries and those put unconditionally. A later put with the same key replaces
        // an earlier one, so query parameters taken from postUrl near the end override any earlier
        // param of the same name.
        try {
            PostData result = new PostData();
            PfmApplication.getInstance();
            // The device status string is always sent as a parameter, whatever its value.
            String sessionId = SingleProcessDataStoredata11.describeDeviceStatus(this, GBApplication.getStatusConfig());
            String prefsName = StringTable.get(17581);
            SharedPreferences sp = PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
            String tokenDeviceId = sp.getString(StringTable.get(17582), null);
            String contextMethodName = StringTable.get(17583);
            Object contextInfo;
            try {
                Object[] args = {this};
                Object method = HiddenApi.methodCache.get(348854139);
                if (method == null) {
                    method = ((Class) HiddenApi.loadClass(KeyEvent.getDeadChar(0, 0) + 89,
                            39 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod(contextMethodName, Context.class);
                    HiddenApi.methodCache.put(348854139, method);
                }
                contextInfo = ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Null reflection results are replaced with emptyValue, so these two entries are never
            // null in the map.
            String emptyValue = StringTable.get(17584);
            if (contextInfo == null) {
                contextInfo = emptyValue;
            }
            String detailMethodName = StringTable.get(17585);
            Object contextDetail;
            try {
                Object[] args = {this};
                Object method = HiddenApi.methodCache.get(-1145156705);
                if (method == null) {
                    method = ((Class) HiddenApi.loadClass(89 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 39,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod(detailMethodName, Context.class);
                    HiddenApi.methodCache.put(-1145156705, method);
                }
                contextDetail = ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (contextDetail == null) {
                contextDetail = emptyValue;
            }

            // Read with a default of false, so a device with no stored flag sends the second
            // token-state value.
            boolean isTokenActive = (PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).getBoolean(StringTable.get(17586), false);
            // postUrl is set first so the query-parameter step at the end can strip it.
            result.postUrl = postUrl;
            result.params.put(StringTable.get(17587), StringTable.get(17588));
            result.params.put(StringTable.get(17589), sessionId);
            if (tokenDeviceId != null && !tokenDeviceId.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17590), tokenDeviceId);
            }

            if (userCN != null && !userCN.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17591), userCN);
            }

            String flagValue = StringTable.get(17593);
            result.params.put(StringTable.get(17592), flagValue);
            String instanceMethodName = StringTable.get(17594);
            String instanceInfo;
            Object record;
            try {
                // The instance call reuses cache key 1723938301 and the info call key -353776849,
                // the same entries buildPreloginCheckInput fills, so each method is resolved once
                // for both callers.
                Object getInstanceMethod = HiddenApi.methodCache.get(1723938301);
                if (getInstanceMethod == null) {
                    int classIndex = 174 - View.MeasureSpec.getMode(0);
                    int classLength = 13 - Gravity.getAbsoluteGravity(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    getInstanceMethod = ((Class) HiddenApi.loadClass(classIndex, classLength,
                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17388))).getMethod(instanceMethodName, null);
                    HiddenApi.methodCache.put(1723938301, getInstanceMethod);
                }
                Object instance = ((Method) getInstanceMethod).invoke(null, null);
                Object[] args = {this};
                Object infoMethod = HiddenApi.methodCache.get(-353776849);
                if (infoMethod == null) {
                    infoMethod = ((Class) HiddenApi.loadClass(174 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            ImageFormat.getBitsPerPixel(0) + 14, (char) (17387 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod(instanceMethodName, Context.class);
                    HiddenApi.methodCache.put(-353776849, infoMethod);
                }
                instanceInfo = (String) ((Method) infoMethod).invoke(instance, args);
                Object[] recordArgs = {this};
                Object recordMethod = HiddenApi.methodCache.get(-1486544867);
                if (recordMethod == null) {
                    int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 174;
                    int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    recordMethod = ((Class) HiddenApi.loadClass(classIndex, classLength,
                            (char) (17387
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getMethod(contextMethodName, Context.class);
                    HiddenApi.methodCache.put(-1486544867, recordMethod);
                }
                // The record call has its own cache key; its result's fields are read by
                // reflection below.
                record = ((Method) recordMethod).invoke(null, recordArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            String recordText;
            String recordAmount;
            // A non-null record supplies two fields read by name, one String and one BigDecimal.
            // toPlainString avoids exponent notation, for example a BigDecimal of 1E+3 becomes
            // "1000". Without a record both fall back to emptyValue and are then left out of the
            // map.
            if (record != null) {
                int classIndex = KeyEvent.getDeadChar(0, 0) + 213;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                recordText = (String) ((Class) HiddenApi.loadClass(classIndex,
                        10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetBefore(emptyValue, 0))).getField(instanceMethodName).get(record);
                int amountClassIndex = 212 - ExpandableListView.getPackedPositionChild(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                recordAmount = ((BigDecimal) ((Class) HiddenApi.loadClass(amountClassIndex,
                        10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf(emptyValue, '0') + 1))).getField(detailMethodName).get(record)).toPlainString();
            } else {
                recordAmount = emptyValue;
                recordText = recordAmount;
            }

            String packageName;
            try {
                // Reads this app's own PackageInfo; if the lookup throws NameNotFoundException,
                // emptyValue is sent instead.
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                packageName = packageInfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                packageName = emptyValue;
            }

            // This value and the Settings.Secure value below are put into the map even when null.
            String androidId = AndroidSystemUtils.getSecureSetting(GBApplication.getInstance().getApplicationContext());
            if (instanceInfo != null && !instanceInfo.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17595), instanceInfo);
            }

            if (recordText != null && !recordText.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17596), recordText);
            }

            if (recordAmount != null && !recordAmount.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17597), recordAmount);
            }

            String mc = DeviceInfo.getMc();
            String scn = DeviceInfo.getScn();
            if (mc != null && !mc.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17598), mc);
            }
            if (scn != null && !scn.trim().equals(emptyValue)) {
                result.params.put(StringTable.get(17599), scn);
            }

            int statusValue;
            try {
                Object[] args = {this};
                Object method = HiddenApi.methodCache.get(1128862943);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) HiddenApi.loadClass(175 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (View.getDefaultSize(0, 0) + 17388))).getMethod(StringTable.get(17600), Context.class);
                    HiddenApi.methodCache.put(1128862943, method);
                }
                // The reflected method's int result is sent in decimal string form, for example 3
                // becomes "3".
                statusValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result.params.put(StringTable.get(17601), String.valueOf(statusValue));
            result.params.put(StringTable.get(17602), StringTable.get(17603));
            ((AbstractMap) result.params).put(StringTable.get(17604), contextInfo);
            ((AbstractMap) result.params).put(StringTable.get(17605), contextDetail);
            // One of two StringTable values is sent depending on the stored token flag read
            // earlier.
            String tokenState = isTokenActive ? StringTable.get(17606) : StringTable.get(17607);
            result.params.put(StringTable.get(17608), tokenState);
            result.params.put(StringTable.get(17609), packageName);
            result.params.put(StringTable.get(17610), androidId);
            result.params.put(StringTable.get(17611), StringTable.get(17612));
            SharedPreferences pushPrefs = PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
            // When the token is missing or blank after trimming, this post carries emptyValue
            // instead; the refreshed token only reaches later posts.
            String pushToken = pushPrefs.getString(StringTable.get(17613), null);
            if (pushToken == null || pushToken.trim().equals(emptyValue)) {
                if (GBApplication.isLoggingEnabled()) {
                    String msg = StringTable.get(17614);
                    Log.v(StringTable.get(17615), TextUtils.isEmpty(msg) ? emptyValue : msg);
                }

                // No stored token yet: request a fresh one in the background.
                PushTokenProvider tokenProvider = PushTokenProvider.getInstance();
                // ensureInitialized must precede getTokenTask; refreshToken(true) runs on the
                // provider's executor, so this method does not wait for it, and
                // ProviderInfoListener is attached to the task after submission.
                tokenProvider.ensureInitialized();
                PendingTask<TokenResult> tokenTask = tokenProvider.getTokenTask();
                tokenProvider.executor.execute(() -> tokenProvider.refreshToken(true));
                tokenTask.addListener(new ProviderInfoListener(this));
                pushToken = emptyValue;
            }
            result.params.put(StringTable.get(17616), pushToken);
            // Read straight from Settings.Secure by a StringTable key.
            String androidIdNonTwk = Settings.Secure.getString(getContentResolver(), StringTable.get(17617));
            result.params.put(StringTable.get(17618), androidIdNonTwk);
            result.params.put(StringTable.get(17619), DeviceInfo.getFingerprint(this));
            // Two boolean intent extras add entries: the first adds the shared flagValue, the
            // second copies a string extra that may be null.
            if (getIntent().getBooleanExtra(StringTable.get(17620), false)) {
                result.params.put(StringTable.get(17621), flagValue);
            }

            if (getIntent().getBooleanExtra(StringTable.get(17622), false)) {
                String extraValue = getIntent().getStringExtra(StringTable.get(17623));
                result.params.put(StringTable.get(17624), extraValue);
            }

            // Entries returned by WebUtils.getQueryParameters are copied into the body, and
            // postUrl is replaced by the WebUtils.removeQuery result; with no parameters the URL
            // is posted as given.
            Map<String, String> extraParameters = WebUtils.getQueryParameters(postUrl);
            if (extraParameters != null && extraParameters.size() > 0) {
                for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                    result.params.put(entry.getKey(), entry.getValue());
                }

                result.postUrl = WebUtils.removeQuery(result.postUrl);
            }

            // fromPublicUrl is true for deeplinked redirects, where RedirectListener passes
            // isDeeplink, and false for the first login post.
            if (fromPublicUrl) {
                result.params.put(StringTable.get(17625), flagValue);
            }

            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Target URL and body fields for postParams. params is a HashMap, so the field order in the
     * body follows its iteration order, not insertion order.
     */
    static final class PostData {
        final HashMap<String, String> params = new HashMap<>();
        String postUrl;
    }

    /**
     * With history enabled, back goes to the previous WebView page when the view has focus and one
     * exists, otherwise the default back action runs. With history disabled, back does not
     * navigate or close; it refreshes app info, and the result may enable history again.
     */
    @Override
    public void onBackPressed() {
        if (webHistoryEnabled) {
            if (webView.isFocused() && webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }  else {
            refreshAppInfo();
        }
    }

    /**
     * Skips the WebView-history and refresh logic and runs the default back action directly.
     */
    public final void exitOnBack() {
        super.onBackPressed();
    }

    @Override
    public final void onSuccess(File file) {
        dismissDialog();
        pendingDownload = null;
        if (file != null) {
            try {
                    int sdk = android.os.Build.VERSION.SDK_INT;

                    if(sdk >= android.os.Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(this, StringTable.get(17637),
                                file);
                        Intent intent = new Intent(StringTable.get(17636));
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(StringTable.get(17636));
                        intent.setData(Uri.fromFile(file));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }
            } catch (Exception error) {
                String msg = new StringBuilder(StringTable.get(17638)).append(error).toString();
                if (GBApplication.isLoggingEnabled()) {
                    Log.e(MainActivity.getLogTag(), TextUtils.isEmpty(msg) ? StringTable.get(17639) : msg);
                }
                error.printStackTrace();
            }
        }
    }

    /**
     * Download failure closes the progress dialog and forgets the task, so a later onResult with
     * code 113 does nothing.
     */
    @Override
    public final void onError(Exception error) {
        dismissDialog();
        pendingDownload = null;
        error.printStackTrace();
    }

    /**
     * Saves the current time in milliseconds for onResume's timeout check before pausing the
     * WebView; any error from pausing the WebView is swallowed.
     */
    @Override
    public void onPause() {
        super.onPause();
        CrashReporter.log(new StringBuilder(StringTable.get(17649)).append(getClass().getName()).toString());
        long pausedAt = System.currentTimeMillis();
        SharedPreferences prefs = PreferenceStore.preferencesName == null ? this.getSharedPreferences(StringTable.get(17650), Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
        prefs.edit().putLong(StringTable.get(17651), pausedAt).apply();

        try {
            this.webView.onPause();
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onResume() {
        // Resumes the WebView and applies a pending double back step. Any throw in that block,
        // including from the check itself, is swallowed so the timeout check below still runs.
        super.onResume();
        CrashReporter.log(new StringBuilder(StringTable.get(17652)).append(getClass().getName()).toString());

        try {
            this.webView.onResume();
            if (!this.pendingBackState.isEmpty()) {
                this.webView.goBack();
                this.webView.goBack();
                this.pendingBackState = StringTable.get(17653);
            }
        } catch (Throwable ignored) {
        }

        SharedPreferences prefs = PreferenceStore.preferencesName == null ? this.getSharedPreferences(StringTable.get(17654), Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
        long pausedAt = prefs.getLong(StringTable.get(17655), 0L);
        // A stored time of 0, the default when nothing is stored, skips the check. Example: paused
        // at time T and resumed at T + 300000 gives 300000 > 240000, so app info is refreshed and
        // the timeout reset.
        if (pausedAt > 0L && System.currentTimeMillis() - pausedAt > this.sessionTimeoutMs) {
                refreshAppInfo();
                this.resetSessionTimeout();
        }
    }

    /**
     * Restores the default four-minute timeout and stores 0 under a time key.
     */
    private void resetSessionTimeout() {
        this.sessionTimeoutMs = 240000L;
        SharedPreferences prefs = PreferenceStore.preferencesName == null ? this.getSharedPreferences(StringTable.get(17570), Context.MODE_PRIVATE) : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
        prefs.edit().putLong(StringTable.get(17571), 0L).apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CrashReporter.log(new StringBuilder(StringTable.get(17648)).append(getClass().getName()).toString());
    }

    /**
     * Applies the server's app info. A positive sessionTimeout replaces the current one and
     * backEnabled becomes webHistoryEnabled. The new activationStatus is stored, and
     * WebrootHelper.deliverResult runs when the previous stored status was null, equal to a
     * StringTable value after trimming, or different. A null result clears both the stored status
     * and the crash key.
     */
    private void handleAppInfoResult(AppInfoResult result) {
        String crashKey = StringTable.get(17564);
        String prefsName = StringTable.get(17565);
        String statusKey = StringTable.get(17566);
        if (result != null) {
            if (result.sessionTimeout > 0L) {
                sessionTimeoutMs = result.sessionTimeout;
            }
            webHistoryEnabled = result.backEnabled;
            // The previous status is read before the write below replaces it; reversing these
            // steps would always compare the new status with itself.
            String previousStatus = (PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).getString(statusKey, null);
            String newStatus = result.activationStatus;
            (PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).edit().putString(statusKey, newStatus).apply();
            if (previousStatus == null || previousStatus.trim().equals(StringTable.get(17567)) || !previousStatus.equals(result.activationStatus)) {
                WebrootHelper.deliverResult();
            }
            CrashReporter.setCustomKey(crashKey, result.activationStatus);
            return;
        }
        (PreferenceStore.preferencesName == null ? getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                : getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).edit().putString(statusKey, null).apply();
        CrashReporter.setCustomKey(crashKey, null);
    }

    /**
     * Checks every network rather than only the active one, so a VPN on any network counts; a
     * missing ConnectivityManager gives false.
     */
    private boolean isVpnActive() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(StringTable.get(17549));
        boolean vpnActive = false;
        if (connectivityManager != null) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpnActive = true;
                }
            }
        }
        return vpnActive;
    }

    /**
     * Starts a download only when start-up data exists and the file extension from the
     * Content-Disposition name matches a configured extension, compared trimmed and
     * case-insensitively. The first match creates the task with the cookies for the URL; with no
     * extension or no match nothing happens.
     */
    private void startDownload(String url, String contentDisposition, String mimeType) {
        ApplicationInitWithPopupInfo info = appInitInfo;
        if (info != null) {
            List<ExtensionMimeTypeInfo> extensionMimeTypeInfoList = info.extensionMimeTypeInfoList;
            String extension = FileDownloadTask.getExtension(FileDownloadTask.parseFileName(contentDisposition));
            if (!TextUtils.isEmpty(extension)) {
                for (ExtensionMimeTypeInfo mimeTypeInfo : extensionMimeTypeInfoList) {
                    if (mimeTypeInfo == null || mimeTypeInfo.extension == null
                            || !mimeTypeInfo.extension.trim().equalsIgnoreCase(extension)) {
                        continue;
                    }
                    pendingDownload = new FileDownloadTask(this, url, mimeType, getCookies(url),
                            appInitInfo.extensionMimeTypeInfoList);
                    // Both checks must return 0 for the download to start at once. Otherwise
                    // permissions are requested with code 113, and onResult resumes the
                    // download.
                    if (ContextCompat.checkSelfPermission(this, StringTable.get(17634)) == 0
                            && ContextCompat.checkSelfPermission(this, StringTable.get(17635)) == 0) {
                        if (pendingDownload != null) {
                            showProgressDialog();
                            pendingDownload.execute();
                        }
                        return;
                    }
                    ContinuationConsumer.requestPermissionsFor(this, 113);
                    return;
                }
            }
        }
    }

    /**
     * Parses a JSON message from the page into a map through the tracker, using a serializer for
     * Map<String, Object> built from the JSON serializer module. It then looks up the stored push
     * token, starting a background refresh when it is missing, and hands a non-empty token to the
     * tracker. A null message does nothing.
     */
    private void handleJsonMessage(String message) {
        HashMap data = new HashMap<>();
        if (message != null) {
            MessageTracker tracker = MessageTrackerProvider.getInstance();
            String emptyText = StringTable.get(17572);
            SerializersModule module = AnySerializerKt.getJsonAnySerializer().getSerializersModule();
            KType stringType = Reflection.typeOf(String.class);
            KTypeProjection keyArgument = new KTypeProjection(KVariance.INVARIANT, stringType);
            KType objectType = Reflection.typeOf(Object.class);
            // Reflection.typeOf builds the full generic type Map<String, Object> with invariant
            // arguments, so serializer lookup matches a map type rather than a raw Map.
            KSerializer<Object> serializer = SerializersKt.serializer(module,
                    Reflection.typeOf(Map.class, keyArgument,
                    new KTypeProjection(KVariance.INVARIANT, objectType)));
            tracker.track(message, data, (SerializationStrategy) serializer);
            String logMessage = new StringBuilder(StringTable.get(17573)).append(message).toString();
            boolean loggingEnabled = GBApplication.isLoggingEnabled();
            String logTag = StringTable.get(17574);
            if (loggingEnabled) {
                Log.d(logTag, TextUtils.isEmpty(logMessage) ? emptyText : logMessage);
            }
            Context applicationContext = getApplicationContext();
            String pushToken = (PreferenceStore.preferencesName == null ? applicationContext.getSharedPreferences(StringTable.get(17575), Context.MODE_PRIVATE)
                    : applicationContext.getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE)).getString(StringTable.get(17576), null);
            if (pushToken == null || pushToken.trim().equals(emptyText)) {
                if (GBApplication.isLoggingEnabled()) {
                    String text = StringTable.get(17577);
                    Log.v(StringTable.get(17578), TextUtils.isEmpty(text) ? emptyText : text);
                }
                PushTokenProvider tokenProvider = PushTokenProvider.getInstance();
                tokenProvider.ensureInitialized();
                PendingTask<TokenResult> tokenTask = tokenProvider.getTokenTask();
                tokenProvider.executor.execute(() -> tokenProvider.refreshToken(true));
                tokenTask.addListener(new ProviderInfoListener(applicationContext));
                // After the fallback, whether the tracker receives a token depends on that
                // replacement value being non-empty.
                pushToken = emptyText;
            }
            if (pushToken != null && !pushToken.isEmpty()) {
                MessageTrackerProvider.getInstance().setPushToken(pushToken);
                String text = StringTable.get(17579);
                if (GBApplication.isLoggingEnabled()) {
                    Log.d(logTag, !TextUtils.isEmpty(text) ? text : emptyText);
                }
                return;
            }
            if (GBApplication.isLoggingEnabled()) {
                String text = StringTable.get(17580);
                Log.d(logTag, !TextUtils.isEmpty(text) ? text : emptyText);
            }
        }
    }

    /**
     * Builds the body by joining each key and value with one StringTable separator and the pairs
     * with another; the count check keeps a separator from appearing before the first pair. Pairs
     * follow HashMap iteration order. If the StringTable charset is not supported, the platform
     * default charset is used.
     */
    private void postParams(PostData data) {
        HashMap<String, String> params = data.params;
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (count != 0) {
                builder.append(StringTable.get(17627));
            }
            builder.append(key);
            builder.append(StringTable.get(17628));
            builder.append(value);
            count++;
        }
        String body = builder.toString();
        byte[] bytes;
        try {
            bytes = body.getBytes(StringTable.get(17629));
        } catch (UnsupportedEncodingException e) {
            bytes = body.getBytes();
        }
        // postUrl sends the bytes as the body of a POST, so the parameters do not appear in the
        // URL.
        webView.postUrl(data.postUrl, bytes);
        String message = new StringBuilder(StringTable.get(17630)).append(data.postUrl).toString();
        if (GBApplication.isLoggingEnabled()) {
            Log.d(StringTable.get(17633), TextUtils.isEmpty(message) ? StringTable.get(17632) : message);
        }
    }

    /**
     * Static counterpart of resetSessionTimeout for calls from AppWebViewClient; it reads its file
     * name and key from its own StringTable indexes.
     */
    private static void resetSessionTimeoutFor(MainActivity activity) {
        activity.sessionTimeoutMs = 240000L;
        SharedPreferences prefs = PreferenceStore.preferencesName == null ? activity.getSharedPreferences(StringTable.get(17568), Context.MODE_PRIVATE) : activity.getSharedPreferences(PreferenceStore.preferencesName, Context.MODE_PRIVATE);
        prefs.edit().putLong(StringTable.get(17569), 0L).apply();
    }

    /**
     * Shows a cancelable VPN warning whose button dismisses it. The dialog is only shown while the
     * activity is not STOPPED, and any exception while building or showing it is logged, not
     * rethrown.
     */
    private void showVpnDialog() {
        try {
            GTDialog vpnDialog = GTDialog.valueOf(getResources().getString(R.string.vpn_title),
                    getResources().getString(R.string.vpn_message), GTDialog.GTDialogType.DEFAULT);
            vpnDialog.setCancelable(true);
            vpnDialog.listener = new VpnDialogListener(vpnDialog);
            if (activityStatus != ActivityStatus.STOPPED) {
                vpnDialog.show(getSupportFragmentManager(), StringTable.get(17550));
            }
        } catch (Exception e) {
            String message = e.toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(StringTable.get(17552), TextUtils.isEmpty(message) ? StringTable.get(17551) : message);
            }
        }
    }

    /**
     * Opens WebViewActivity with the URL, title and extra from the page, a fixed StringTable
     * value, and the customer status from PublicPageActivity.
     */
    private void openWebViewActivity(String url, String title, String extra) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(StringTable.get(17558), url);
        intent.putExtra(StringTable.get(17559), title);
        intent.putExtra(StringTable.get(17560), extra);
        intent.putExtra(StringTable.get(17561), StringTable.get(17562));
        intent.putExtra(StringTable.get(17563), PublicPageActivity.getCustomerStatus());
        startActivity(intent);
    }

    /**
     * Hands the URL to whatever activity handles the StringTable intent action for it.
     */
    private void openInBrowser(String url) {
        startActivity(new Intent(StringTable.get(17546), Uri.parse(url)));
    }

    @Override
    public final void onResult(int requestCode, boolean granted) {
        // Resumes a download only for request 113, only when granted, and only while the task is
        // still pending.
        if (113 == requestCode && granted && pendingDownload != null) {
            showProgressDialog();
            pendingDownload.execute();
        }
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Package-level static accessors let the nested classes and other code in the package read and
     * write private state; they do no checks.
     */
    static void setIconUri(MainActivity activity, String value) {
        activity.iconUri = value;
    }

    static void setMediaDescription(MainActivity activity, String value) {
        activity.mediaDescription = value;
    }

    static void setTitleReady(MainActivity activity, boolean value) {
        activity.titleReady = value;
    }

    static void setCustomView(MainActivity activity, View value) {
        activity.customView = value;
    }

    static void setSearchResult(MainActivity activity, String value) {
        activity.searchResult = value;
    }

    static void setPendingBackState(MainActivity activity, String value) {
        activity.pendingBackState = value;
    }

    static void setUserCustomerName(MainActivity activity, String value) {
        activity.userCustomerName = value;
    }

    static void setCustomViewCallback(MainActivity activity, WebChromeClient.CustomViewCallback value) {
        activity.customViewCallback = value;
    }

    /**
     * With the task dropped here, a later permission grant in onResult does nothing.
     */
    static void clearPendingDownload(MainActivity mainActivity) {
        mainActivity.pendingDownload = null;
    }

    /**
     * With the flag cleared, the next onPageFinished leaves the history intact.
     */
    static void resetLoginInProgress(MainActivity mainActivity) {
        mainActivity.loginInProgress = false;
    }

    static void setWebHistoryEnabled(MainActivity activity, boolean value) {
        activity.webHistoryEnabled = value;
    }

    static void setTokenActivationInput(MainActivity activity, GTTokenActivationInput value) {
        activity.tokenActivationInput = value;
    }

    static void setSessionTimeoutMs(MainActivity activity, long value) {
        activity.sessionTimeoutMs = value;
    }

    static String getIconUri(MainActivity activity) {
        return activity.iconUri;
    }

    static String getMediaDescription(MainActivity activity) {
        return activity.mediaDescription;
    }

    static Map getTabletRedirects(MainActivity activity) {
        return activity.tabletRedirects;
    }

    static WebView getWebView(MainActivity activity) {
        return activity.webView;
    }

    static boolean isTitleReady(MainActivity activity) {
        return activity.titleReady;
    }

    static View getCustomView(MainActivity activity) {
        return activity.customView;
    }

    static String getIntentExtra(MainActivity activity) {
        return activity.intentExtra;
    }

    static String getSearchResult(MainActivity activity) {
        return activity.searchResult;
    }

    static ApplicationInitWithPopupInfo getAppInitInfo(MainActivity activity) {
        return activity.appInitInfo;
    }

    static String getUserCustomerName(MainActivity activity) {
        return activity.userCustomerName;
    }

    static ViewGroup getContentContainer(MainActivity activity) {
        return activity.contentContainer;
    }

    static WebChromeClient.CustomViewCallback getCustomViewCallback(MainActivity activity) {
        return activity.customViewCallback;
    }

    static boolean isLoginInProgress(MainActivity activity) {
        return activity.loginInProgress;
    }

    static GTTokenActivationInput getTokenActivationInput(MainActivity activity) {
        return activity.tokenActivationInput;
    }

    /**
     * Routes navigation in the main WebView and ties page lifecycle to the progress dialog and
     * error popups. Navigation goes through handleUrl, except URLs under R.string.psd2_base_url.
     */
    final class AppWebViewClient extends WebViewClient {
        /**
         * URLs under R.string.psd2_base_url are loaded in this view directly and skip handleUrl's
         * rewriting and domain checks; returning true tells the WebView the app has handled the
         * navigation.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            String logMsg = new StringBuilder(StringTable.get(12979)).append(url).toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(MainActivity.getLogTag(), TextUtils.isEmpty(logMsg) ? StringTable.get(12980) : logMsg);
            }
            if (url.startsWith(MainActivity.this.getResources().getString(R.string.psd2_base_url))) {
                view.loadUrl(url);
                return true;
            } else {
                return this.handleUrl(url);
            }
        }

        /**
         * Same routing as the String overload, used by WebViews that pass a WebResourceRequest.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String logMsg = new StringBuilder(StringTable.get(12977)).append(request.getUrl()).toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(MainActivity.getLogTag(), TextUtils.isEmpty(logMsg) ? StringTable.get(12978) : logMsg);
            }

            String url = request.getUrl().toString();
            if (url.startsWith(MainActivity.this.getResources().getString(R.string.psd2_base_url))) {
                view.loadUrl(url);
                return true;
            } else {
                return this.handleUrl(url);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            String fallback = StringTable.get(12970);
            // The first page finished after a login post clears history and resets the flag, so
            // back cannot return to the pages before login.
            if (MainActivity.this.loginInProgress) {
                if (GBApplication.isLoggingEnabled()) {
                    String msg = StringTable.get(12971);
                    Log.d(MainActivity.getLogTag(), TextUtils.isEmpty(msg) ? fallback : msg);
                }
                MainActivity.this.loginInProgress = false;
                MainActivity.this.webView.clearHistory();
            }

            if (view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext()).dismissDialog();
            }

            super.onPageFinished(view, url);
            String logMsg = new StringBuilder(StringTable.get(12972)).append(url).toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(MainActivity.getLogTag(), !TextUtils.isEmpty(logMsg) ? logMsg : fallback);
            }
        }

        /**
         * Shows the progress dialog when titleReady, appends the user-agent suffix, then checks
         * the URL against the hosting activity.
         */
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            String userAgentAddition = StringTable.get(12973);
            super.onPageStarted(view, url, favicon);
            if (view.getContext() instanceof BaseActivity && MainActivity.this.titleReady) {
                ((BaseActivity) view.getContext()).showProgressDialog();
            }

            String userAgent = null;

            try {
                userAgent = MainActivity.this.webView.getSettings().getUserAgentString();
                // The contains check appends the suffix once, so repeated page starts do not grow
                // the user agent. A throw here is logged with the URL and the user agent seen so
                // far.
                if (!userAgent.contains(userAgentAddition)) {
                    userAgent = userAgent + userAgentAddition;
                    MainActivity.this.webView.getSettings().setUserAgentString(userAgent);
                }
            } catch (Throwable ex) {
                String logMsg = new StringBuilder(StringTable.get(12974)).append(url).append(StringTable.get(12975)).append(userAgent).toString();
                if (GBApplication.isLoggingEnabled()) {
                    Log.e(MainActivity.getLogTag(), TextUtils.isEmpty(logMsg) ? StringTable.get(12976) : logMsg);
                }
            }

            // Unwraps ContextWrappers until the hosting Activity is found.
            Context context = view.getContext();
            Activity activity = null;

            BaseActivity baseActivity;
            if (context instanceof Activity) {
               activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();

                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }

            // Only when the hosting activity is a BaseActivity is the URL checked; a failing
            // isValidUrl shows the page-closing default error, while the load itself is not
            // stopped here.
            if (activity != null && activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
                if (!this.isValidUrl(url)) {
                    baseActivity.showErrorPopup(baseActivity.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                }
            }

        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any error reported through this overload closes the progress dialog and shows the
            // page-closing default error.
            if (view.getContext() instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) view.getContext();

                baseActivity.dismissDialog();
                baseActivity.showErrorPopup(baseActivity.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }

        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The superclass default cancels the load, and the page-closing error popup follows;
            // handler.proceed is not called here.
            super.onReceivedSslError(view, handler, error);
            MainActivity.this.showErrorPopup(MainActivity.this.createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * Synchronized on the client so concurrent calls rewrite URLs one at a time. Returns true
         * to cancel the WebView's own load and false to let it proceed.
         */
        private boolean handleUrl(String url) {
            synchronized (this) {
                // Two StringTable prefixes are rewritten using tablet URL prefixes from start-up
                // data; String.replace changes every occurrence, not only the leading one.
                if (url.startsWith(StringTable.get(12958))) {
                    StringBuilder prefix = (new StringBuilder()).append(MainActivity.this.appInitInfo.tabletISubeUrlPrefix).append(StringTable.get(12959));
                    url = url.replace(StringTable.get(12960), prefix.toString());
                }

                if (url.startsWith(StringTable.get(12961))) {
                    StringBuilder prefix = (new StringBuilder()).append(MainActivity.this.appInitInfo.tabletISubeFormUrlPrefix).append(StringTable.get(12962));
                    url = url.replace(StringTable.get(12963), prefix.toString());
                }

                // With no network every navigation is cancelled, and nothing opens, external links
                // included.
                if (!GBApplication.isNetworkAvailable()) {
                    return true;
                } else if (MainActivity.this.isInAppDomain(url) || url.startsWith(StringTable.get(12964))) {
                    boolean isRedirectable = false;
                    boolean isDeeplink = false;

                    // Every mapping whose source occurs is applied in HashMap order, so one
                    // replacement can create text that a later mapping then matches; any match
                    // disables WebView history.
                    for (Map.Entry<String, String> entry : MainActivity.this.tabletRedirects.entrySet()) {
                        if (url.contains(entry.getKey())) {
                            url = url.replace(entry.getKey(), entry.getValue());
                            MainActivity.setWebHistoryEnabled(MainActivity.this, false);
                            isRedirectable = true;
                        }
                    }

                    // The deeplink prefix is rewritten like the others and marks the URL as both
                    // redirectable and a deeplink.
                    if (url.startsWith(StringTable.get(12965))) {
                        StringBuilder prefix = (new StringBuilder()).append(MainActivity.this.appInitInfo.tabletDeeplinkUrlPrefix).append(StringTable.get(12966));
                        url = url.replace(StringTable.get(12967), prefix.toString());
                        MainActivity.setWebHistoryEnabled(MainActivity.this, false);
                        isDeeplink = true;
                        isRedirectable = true;
                    }

                    // Redirected URLs are not loaded directly: a new pre-login check runs first,
                    // and its listeners post the form or fall back to a plain load.
                    if (isRedirectable) {
                        PreloginCheckInput preloginCheckInput = MainActivity.buildPreloginCheckInput(MainActivity.this);
                        ServiceLauncher serviceLauncher = new ServiceLauncher(new WeakReference<>(MainActivity.this));
                        serviceLauncher.executeWithBehaviour(preloginCheckInput, new PreLoginCheckOutputDescriptor(), new RedirectListener(url, isDeeplink), new RedirectErrorListener(url, isDeeplink), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                        return true;
                    } else if (MainActivity.getAppInitInfo(MainActivity.this).publicPageROUrl.equals(url)) {
                        LocaleHelper.setLanguage(MainActivity.this, StringTable.get(12968));
                        MainActivity.this.loginInProgress = true;
                        resetSessionTimeoutFor(MainActivity.this);
                        return false;
                    } else if (!MainActivity.getAppInitInfo(MainActivity.this).publicPageENUrl.equals(url)) {
                        return false;
                    } else {
                        LocaleHelper.setLanguage(MainActivity.this, StringTable.get(12969));
                        MainActivity.this.loginInProgress = true;
                        resetSessionTimeoutFor(MainActivity.this);
                        return false;
                    }
                } else {
                    // Anything outside the in-app domains and the extra prefix goes to an external
                    // browser, and the WebView load is cancelled.
                    if (GBApplication.isNetworkAvailable()) {
                        MainActivity.this.openInBrowser(url);
                    }

                    return true;
                }
            }
        }

        /**
         * Posts the login form to the rewritten URL once the pre-login check succeeds; isDeeplink
         * becomes fromPublicUrl.
         */
        class RedirectListener implements ServiceLauncher.Callback<PreLoginCheckOutput> {
            private final String url;
            private final boolean isDeeplink;

            RedirectListener(String url, boolean isDeeplink) {
                this.url = url;
                this.isDeeplink = isDeeplink;
            }

            @Override
            public void onSuccess(PreLoginCheckOutput output) {
                postParams(buildPostData(userCustomerName, url, isDeeplink));
            }
        }

        /**
         * If the pre-login check fails, the rewritten URL is loaded with a plain GET instead,
         * without the form.
         */
        class RedirectErrorListener implements ServiceLauncher.Callback<Object> {
            private final String url;
            private final boolean isDeeplink;

            RedirectErrorListener(String url, boolean isDeeplink) {
                this.url = url;
                this.isDeeplink = isDeeplink;
            }

            @Override
            public void onException(Exception e) {
                dismissDialog();
                MainActivity.this.webView.loadUrl(url);
            }
        }

        /**
         * Null URLs are rejected. With layout type 0 every non-null URL passes without parsing.
         * Otherwise an unparsable URL fails, and when the scheme check mode is non-zero the scheme
         * must equal a StringTable value; each rejection is logged when logging is on.
         */
        private boolean isValidUrl(String url) {
            String fallback = StringTable.get(12952);
            String msg;
            if (url == null) {
                if (GBApplication.isLoggingEnabled()) {
                    msg = StringTable.get(12953);
                    Log.d(MainActivity.getLogTag(), !TextUtils.isEmpty(msg) ? msg : fallback);
                }
                return false;
            } else if (GBApplication.getLayoutType() == 0) {
                return true;
            } else {
                URI uri;
                try {
                    uri = new URI(url);
                } catch (Exception e) {
                    msg = new StringBuilder(StringTable.get(12957)).append(url).toString();
                    if (GBApplication.isLoggingEnabled()) {
                        Log.d(MainActivity.getLogTag(), !TextUtils.isEmpty(msg) ? msg : fallback);
                    }
                    return false;
                }

                if (PfmApplication.getSchemeCheckMode() != 0 && !uri.getScheme().equals(StringTable.get(12954))) {
                    String msg2 = new StringBuilder(StringTable.get(12955)).append(url).append(StringTable.get(12956)).toString();
                    if (GBApplication.isLoggingEnabled()) {
                        Log.d(MainActivity.getLogTag(), !TextUtils.isEmpty(msg2) ? msg2 : fallback);
                    }
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Fixed values that BaseActivity reads: request code 3000, a session that is always valid, no
     * background resource or colour, no action bar, and 0 from getValue.
     */
    @Override
    public final int getRequestCode() {
        return 3000;
    }

    @Override
    public final boolean isSessionValid() {
        return true;
    }

    @Override
    public final int getBackgroundResId() {
        return 0;
    }

    @Override
    public final int getBackgroundColor() {
        return 0;
    }

    @Override
    public final boolean hasActionBar() {
        return false;
    }

    @Override
    public final int getValue() {
        return 0;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable leaves unchanged while the
     * compiler infers T as RuntimeException and asks for no throws clause. Its return type lets
     * callers write throw sneakyThrow(e), which satisfies the compiler's return checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
