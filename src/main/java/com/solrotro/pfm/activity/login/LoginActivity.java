/*
 * Hosts the login, register and password flows in a WebView and turns page events into native
 * actions. createContentView picks a target URL and POST fields from the launch mode, stored
 * preferences and device details, then posts them. LoginWebViewClient checks each URL, sets titles
 * and routes special URLs through handleUrlLoading. A login URL moves the web session cookie into
 * SessionCookieStore, builds an ExternalLoginInput and calls the login service; its callbacks open
 * the next screen or show an error. Several device values come from methods resolved by reflection
 * and cached in ReflectionCache under integer keys shared with the callback classes.
 */
package com.solrotro.pfm.activity.login;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.MainActivity;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.common.pageinitializationparameters.DashboardInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.TokenizationInitializationParameters;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.http.JavaHttpUtils;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.input.ExternalLoginInput;
import com.garantibank.cepsubesiro.R;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.AbstractMap;
import java.util.HashMap;

import hooks.android.w;

import core.DeviceInfoCollector;

import o.DeviceInfo;
import o.ExternalLoginRequest;
import app.PasswordQrOperationKey;
import o.RouteRegistry;
import o.TouchPolicy;
import o.TouchGate;
import o.ActivityNavigator;
import o.PreferenceStore;
import o.PendingTask;
import o.ProviderInfoListener;
import o.PushTokenProvider;
import o.ReflectionCache;
import app.ServiceUrls;
import o.SessionCookieStore;
import o.SingleProcessDataStoredata11;
import o.TokenResult;
import o.TokenizationSetup;

/**
 * Login activity. Shows the login, register and password pages in a web view.
 */
public class LoginActivity extends BaseAppStepActivity {

    /**
     * Chooses the page that createContentView posts to. LOGON stays the default only when the
     * launch intent carries no extras at all.
     */
    public enum LoginPrimaryLaunchMode {
        LOGON,
        REGISTER,
        SWITCH,
        GETPASSWORD,
        FORGOTPASSWORD,
        CHANGEPASSWORD,
    }

    /**
     * Sub-mode read from the intent only when the primary mode is LOGON.
     */
    public enum LoginSecondaryLaunchMode {
        CUSTNUM_OR_TCKN,
        CORPORATE
    }

    /**
     * Created in createContentView and null before then, which onRestoreExtra checks for.
     */
    private WebView webView;
    /**
     * Default target. In SWITCH mode it is replaced from the intent and then used as the redirect
     * URL.
     */
    private String targetUrl = w.a(23728);
    private LoginSecondaryLaunchMode secondaryLaunchMode = LoginSecondaryLaunchMode.CUSTNUM_OR_TCKN;
    private LoginPrimaryLaunchMode primaryLaunchMode = LoginPrimaryLaunchMode.LOGON;
    /**
     * Set from the intent; when true, LoginWebViewClient may answer some requests from bundled
     * assets.
     */
    private boolean fromNotification;

    @Override
    public final boolean isSessionValid() {
        // Returns true unconditionally, whatever SessionManager currently holds.
        return true;
    }

    @Override
    public final void cleanUp() {
        // Only closes any progress dialog that page loading opened.
        dismissDialog();
    }

    /**
     * Adds the device and application details to the parameters posted to the login page.
     */
    private void addLoginParameters(String ntfPublicOpen, LoginParams loginParams, String applicationVersion,
            String deviceOperatingSystemVersion, String msisdnNgsm) {
        // Any failure, including checked exceptions from reflection, is rethrown unchanged through
        // sneakyThrow.
        try {
            // the members below are resolved through reflection and cached by key
            String memberName = w.a(23730);
            boolean available;
            try {
                // This cache key is shared with buildLoginInput, so whichever method resolves it
                // first fills the entry for both.
                Object instanceMethod = ReflectionCache.members.get(1723938301);
                if (instanceMethod == null) {
                    instanceMethod = ((Class<?>) ReflectionCache.loadClass(174 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 13,
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17388)))
                            .getMethod(memberName, (Class<?>[]) null);
                    ReflectionCache.members.put(1723938301, instanceMethod);
                }
                // The getter is static, so the receiver is null; the object it returns is the
                // receiver for the availability and value calls.
                Object instance = ((Method) instanceMethod).invoke(null, (Object[]) null);
                Object availabilityMethod = ReflectionCache.members.get(-1616623923);
                if (availabilityMethod == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    availabilityMethod = ((Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 173,
                            13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17388)))
                            .getMethod(w.a(23731), Context.class);
                    ReflectionCache.members.put(-1616623923, availabilityMethod);
                }
                // This result gates all the reflective reads below; false sends every device value
                // to defaultValue.
                available = (Boolean) ((Method) availabilityMethod).invoke(instance, new Object[]{this});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }

            String defaultValue = w.a(23732);
            CharSequence deviceValue;
            CharSequence detailText;
            CharSequence detailNumber;
            if (available) {
                Object details;
                try {
                    Object instanceMethod = ReflectionCache.members.get(1723938301);
                    if (instanceMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        instanceMethod = ((Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 173,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13,
                                (char) (View.MeasureSpec.getSize(0) + 17388))).getMethod(memberName, (Class<?>[]) null);
                        ReflectionCache.members.put(1723938301, instanceMethod);
                    }
                    Object instance = ((Method) instanceMethod).invoke(null, (Object[]) null);
                    Object valueMethod = ReflectionCache.members.get(-353776849);
                    if (valueMethod == null) {
                        // Cache key -353776849 is also used by buildLoginInput for its device id
                        // method, so one resolution serves both.
                        int classId = 174 - KeyEvent.keyCodeFromString(defaultValue);
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        valueMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17387)))
                                .getMethod(memberName, Context.class);
                        ReflectionCache.members.put(-353776849, valueMethod);
                    }
                    // Called on the instance with this activity as the Context; the result is kept
                    // as a CharSequence.
                    deviceValue = (CharSequence) ((Method) valueMethod).invoke(instance, new Object[]{this});
                    Object detailsMethod = ReflectionCache.members.get(-1486544867);
                    if (detailsMethod == null) {
                        int classId = 174 - (android.os.Process.myPid() >> 22);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        detailsMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 13, (char) (17389 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod(w.a(23733), Context.class);
                        ReflectionCache.members.put(-1486544867, detailsMethod);
                    }
                    // Static method. A null result sends both detail values to defaultValue.
                    details = ((Method) detailsMethod).invoke(null, new Object[]{this});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
                if (details != null) {
                    // Reads two public fields of the details object. The second is a BigDecimal
                    // written with toPlainString, so no exponent appears; for example, 1E+3
                    // becomes 1000.
                    detailText = (CharSequence) ((Class<?>) ReflectionCache.loadClass(213
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (android.os.Process.getGidForName(defaultValue) + 1))).getField(memberName).get(details);
                    detailNumber = ((BigDecimal) ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 213, Color.blue(0) + 10,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField(w.a(23734)).get(details))
                            .toPlainString();
                } else {
                    // Chained assignment: both detail values become defaultValue.
                    detailNumber = defaultValue;
                    detailText = detailNumber;
                }
            } else {
                deviceValue = defaultValue;
                detailNumber = deviceValue;
                detailText = detailNumber;
            }

            // These two keys are always set. The optional values after them are added only when
            // non-empty, so a blank value leaves its key out instead of sending it empty.
            loginParams.params.put(w.a(23735), applicationVersion);
            loginParams.params.put(w.a(23736), deviceOperatingSystemVersion);
            // The raw AbstractMap cast lets a CharSequence value go into the String-typed map; the
            // same cast appears for the detail values below.
            if (!TextUtils.isEmpty(deviceValue)) {
                ((AbstractMap) loginParams.params).put(w.a(23737), deviceValue);
            }
            if (!TextUtils.isEmpty(msisdnNgsm)) {
                loginParams.params.put(w.a(23738), msisdnNgsm);
            }
            if (!TextUtils.isEmpty(ntfPublicOpen)) {
                loginParams.params.put(w.a(23739), ntfPublicOpen);
            }
            if (!TextUtils.isEmpty(detailText)) {
                ((AbstractMap) loginParams.params).put(w.a(23740), detailText);
            }
            if (!TextUtils.isEmpty(detailNumber)) {
                ((AbstractMap) loginParams.params).put(w.a(23741), detailNumber);
            }

            int status;
            try {
                Object statusMethod = ReflectionCache.members.get(1128862943);
                if (statusMethod == null) {
                    statusMethod = ((Class<?>) ReflectionCache.loadClass(173 - TextUtils.lastIndexOf(defaultValue, '0', 0),
                            12 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (KeyEvent.getDeadChar(0, 0) + 17388))).getMethod(w.a(23742), Context.class);
                    ReflectionCache.members.put(1128862943, statusMethod);
                }
                // Static method taking the context; its Integer result is unboxed here.
                status = (Integer) ((Method) statusMethod).invoke(null, new Object[]{this});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }

            // The status is sent as its decimal string, for example 2 as "2", followed by one
            // fixed key and value pair.
            loginParams.params.put(w.a(23743), String.valueOf(status));
            loginParams.params.put(w.a(23744), w.a(23745));

            String modelName = DeviceInfoCollector.getSanitizedModel();
            String facebookSDKVersion = DeviceInfo.getFacebookSdkVersion();
            // Model and SDK version are added only when non-empty, like the optional values above.
            if (!TextUtils.isEmpty(modelName)) {
                loginParams.params.put(w.a(23746), modelName);
            }
            if (!TextUtils.isEmpty(facebookSDKVersion)) {
                loginParams.params.put(w.a(23747), facebookSDKVersion);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares host with the host of ServiceUrls.loginUrl, ignoring case. If the login URL cannot
     * be parsed, every host counts as untrusted.
     */
    private static boolean isTrustedHost(String host) {
        URI uri;
        try {
            uri = new URI(ServiceUrls.loginUrl);
        } catch (URISyntaxException e) {
            String message = new StringBuilder(w.a(23782)).append(e.toString()).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(message)) {
                    message = w.a(23783);
                }
                Log.d(w.a(23784), message);
            }
            return false;
        }

        return uri.getHost().toLowerCase().equals(host.toLowerCase());

    }

    /**
     * Decides whether the web view may load url, step by step. Null is refused, environment type 0
     * accepts everything, and four fixed prefixes pass without checks. Any other URL must parse,
     * use the login host and have one exact scheme.
     */
    private static boolean isUrlAllowed(String url) {
        String log = w.a(23749);
        String logTag = w.a(23750);
        if (url == null) {
            if (GBApplication.isLoggingEnabled()) {
                String message = w.a(23751);
                // The fallback text replaces the log message only when that message is empty; the
                // same pattern recurs in the log calls below.
                if (TextUtils.isEmpty(message)) {
                    message = log;
                }
                Log.d(logTag, message);
            }
            return false;
        }

        if (GBApplication.getEnvironmentType() == 0) {
            return true;
        }

        // Matching any one of these prefixes is enough to skip the host and scheme checks.
        if (!url.startsWith(w.a(23752)) && !url.startsWith(w.a(23753)) && !url.startsWith(w.a(23754)) && !url.startsWith(w.a(23755))) {
            URI u;
            try {
                u = new URI(url);
            } catch (Exception e) {
                String logMsg = new StringBuilder(w.a(23760)).append(url).toString();
                if (GBApplication.isLoggingEnabled()) {
                    if (TextUtils.isEmpty(logMsg)) {
                        logMsg = log;
                    }
                    Log.d(logTag, logMsg);
                }
                return false;
            }

            if (!isTrustedHost(u.getHost())) {
                String logMsg = new StringBuilder(w.a(23756)).append(url).toString();
                if (GBApplication.isLoggingEnabled()) {
                    if (TextUtils.isEmpty(logMsg)) {
                        logMsg = log;
                    }
                    Log.d(logTag, logMsg);
                }
                return false;
            }

            // The scheme comparison is case-sensitive, unlike the host check.
            if (!u.getScheme().equals(w.a(23757))) {
                String logMsg = new StringBuilder(w.a(23758)).append(url).append(w.a(23759)).toString();
                if (GBApplication.isLoggingEnabled()) {
                    if (TextUtils.isEmpty(logMsg)) {
                        logMsg = log;
                    }
                    Log.d(logTag, logMsg);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether LoginWebViewClient stops a load: true means the app handled the URL, false
     * lets the page load. Checks run in order and the first matching marker wins, so the login URL
     * is tested before the error and page markers.
     */
    private boolean handleUrlLoading(String url) {
        // Synchronized on the activity, so two calls never run these branches at the same time.
        synchronized (this) {
            if (url.contains(ServiceUrls.loginUrl)) {
                // Only sets the title; control falls through to the final return false, so the
                // page still loads.
                setActionBarTitle(getResources().getString(R.string.login_title));
            } else if (url.contains(w.a(23761))) {
                // Both error markers show a fixed error ID and message and close the page;
                // returning true cancels the load.
                ErrorOutput output = new ErrorOutput();
                output.setErrorID(w.a(23762));
                output.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
                output.exceptionInfo = getString(R.string.err_otp_revoke);
                showErrorPopup(output, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                return true;
            } else if (url.contains(w.a(23763))) {
                ErrorOutput output = new ErrorOutput();
                output.setErrorID(w.a(23764));
                output.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
                output.exceptionInfo = getString(R.string.err_otp_reset_needed);
                showErrorPopup(output, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                return true;
            } else if (url.contains(w.a(23765))) {
                openPublicPage();
                return true;
            } else if (url.contains(w.a(23766))) {
                setActionBarTitle(getResources().getString(R.string.register_title));
            } else {
                // Pages on the login host load normally; the prefix checks below apply only to
                // other hosts.
                if (Uri.parse(ServiceUrls.loginUrl).getHost().equals(Uri.parse(url).getHost())) {
                    return false;
                }

                if (url.startsWith(w.a(23767))) {
                    // Everything after the first character of the marker is parsed as a Uri; if
                    // the marker sits at index 10, parsing starts at 11. A missing marker still
                    // returns true, so the URL is dropped.
                    int index = url.indexOf(w.a(23768));
                    if (index >= 0) {
                        handleUri(Uri.parse(url.substring(index + 1)));
                    }
                    return true;
                }

                // Returns to MainActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance
                // and removes the activities above it, and NO_HISTORY keeps it out of history once
                // the user leaves it.
                if (url.startsWith(w.a(23769))) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    intent.putExtra(w.a(23770), w.a(23771));
                    finish();
                    startActivity(intent);
                    return true;
                }

                if (url.startsWith(w.a(23772))) {
                    final String alertMessage = getResources().getString(R.string.forgot_pin_alert_text);
                    final GTDialog dialog = GTDialog.createWithContent(getResources().getString(R.string.warning),
                            alertMessage,
                            GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);
                    dialog.showIcon = true;
                    // The OK result only dismisses the dialog; the web view stays on its page.
                    dialog.resultListener = new GTDialog.ResultListener() {
                                                 @Override
                                                 public final void onResult(int result) {
                                                     dialog.dismiss();
                                                 }
                                             };
                    dialog.show(getSupportFragmentManager(), w.a(23773));
                    return true;
                }

                else if (url.startsWith(w.a(23774))) {
                    // Moves the web session cookie into SessionCookieStore before the request, so
                    // the store holds only the cookie that the web page created.
                    final String cookieString = extractSessionCookie();
                    SessionCookieStore.clear();
                    SessionCookieStore.getInstance().putFromString(Uri.parse(ServiceUrls.cookieUrl).getHost(), cookieString);

                    final DeviceRootStatus deviceRootStatus = GBApplication.getDeviceRootStatus();
                    final ExternalLoginInput loginInput = buildLoginInput(this);

                    final ServiceLauncher loginCall = new ServiceLauncher(new WeakReference<>(this));
                    // LoginActivity$1 handles success by navigating and LoginActivity$2 shows
                    // errors; returning true keeps the web view from loading this URL.
                    loginCall.executeWithBehaviour(
                            loginInput,
                            new ExternalLoginRequest(),
                            new LoginActivity$1(this),
                            new LoginActivity$2(this),
                            ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                    return true;
                } else {
                    return false;
                }
            }
        }
        // Reached by the title-only branches, which lets those pages load.
        return false;
    }

    @Override
    public final void onAfterRestore(Bundle savedInstanceState) {
        pageEnabled = false;
        applyScreenSettings();
        setFinishOnTouchOutside(false);
        // createInstance must run before any CookieSyncManager.getInstance call, such as the one
        // in extractSessionCookie; getInstance throws IllegalStateException otherwise.
        CookieSyncManager.createInstance(this);

        if (savedInstanceState != null) {
            String cookieKey = w.a(23833);
            // A cookie saved under this key is put back into the web view's CookieManager for
            // ServiceUrls.cookieUrl and then synced.
            if (savedInstanceState.getString(cookieKey) != null) {
                final String cookie = savedInstanceState.getString(cookieKey);

                String message = w.a(23834);
                if (GBApplication.isLoggingEnabled()) {
                    if (TextUtils.isEmpty(message)) {
                        message = w.a(23835);
                    }
                    Log.d(w.a(23836), message);
                }
                CookieManager.getInstance().setCookie(ServiceUrls.cookieUrl, cookie);
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    @Override
    public final View createContentView() {

        // get intent extras
        Bundle extras = getIntent().getExtras();
        String fallbackMessage = w.a(23803);
        String ntfPublicOpen;
        if (extras != null) {
            // The extras are read again from the intent at each use; the Bundle above only decides
            // whether any exist.
            fromNotification = getIntent().getExtras().getBoolean(w.a(23804));
            ntfPublicOpen = getIntent().getExtras().getString(w.a(23805));
            // If the extras lack this key, the mode becomes null. The mode branches here and below
            // then all miss, which leaves loginParams.redirectUrl null.
            primaryLaunchMode = (LoginPrimaryLaunchMode) getIntent().getSerializableExtra(w.a(23806));
            String cookieErrorMessage = w.a(23807);
            if (primaryLaunchMode == LoginPrimaryLaunchMode.LOGON) {
                secondaryLaunchMode = LoginSecondaryLaunchMode.CUSTNUM_OR_TCKN;
                // Always true at this point, since extras were non-null; a missing key leaves the
                // sub-mode null.
                if (getIntent().getExtras() != null) {
                    secondaryLaunchMode = (LoginSecondaryLaunchMode) getIntent().getSerializableExtra(w.a(23808));
                }
                // The stored session cookie is restored into the web view only when this global
                // switch is on. A failure is logged, and the page loads without the cookie.
                if (GBApplication.cookieRestoreEnabled) {

                    SessionCookieStore.getInstance();

                    try {
                        String storedCookie = SessionCookieStore.getValue(Uri.parse(ServiceUrls.cookieUrl).getHost());
                        CookieManager.getInstance().setCookie(ServiceUrls.cookieUrl, storedCookie);
                    } catch (Exception e) {
                        String message = new StringBuilder(cookieErrorMessage).append(e.toString()).toString();
                        if (GBApplication.isLoggingEnabled()) {
                            if (TextUtils.isEmpty(message)) {
                                message = fallbackMessage;
                            }
                            Log.d(w.a(23809), message);
                        }
                    }
                }
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.SWITCH) {
                // SWITCH mode takes both the page to open and its session cookie from the intent;
                // the cookie is set before the web view is created.
                targetUrl = getIntent().getExtras().getString(w.a(23810));
                String cookie = getIntent().getExtras().getString(w.a(23811));

                CookieManager.getInstance().setCookie(ServiceUrls.cookieUrl, cookie);
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.CHANGEPASSWORD) {
                // Change-password mode restores the stored cookie regardless of
                // cookieRestoreEnabled.
                SessionCookieStore.getInstance();
                try {
                    String storedCookie = SessionCookieStore.getValue(Uri.parse(ServiceUrls.cookieUrl).getHost());
                    CookieManager.getInstance().setCookie(ServiceUrls.cookieUrl, storedCookie);
                } catch (Exception e) {
                    String message = new StringBuilder(cookieErrorMessage).append(e.toString()).toString();
                    if (GBApplication.isLoggingEnabled()) {
                        if (TextUtils.isEmpty(message)) {
                            message = fallbackMessage;
                        }
                        Log.d(w.a(23812), message);
                    }
                }
            }
        } else {
            ntfPublicOpen = null;
        }

        if (primaryLaunchMode == LoginPrimaryLaunchMode.REGISTER) {
            setActionBarTitle(getResources().getString(R.string.register_title));
        } else {
            setActionBarTitle(getResources().getString(R.string.login_title));
        }

        // A new web view is built on each call and kept in the field, so onRestoreExtra can
        // restore its state.
        webView = new WebView(this);
        // keep the text size fixed
        webView.getSettings().setTextZoom(100);

        // pass the web view's user agent to the HTTP layer if available
        String webViewUserAgent = webView.getSettings().getUserAgentString();
        // Passes the web view's user agent to JavaHttpUtils, so native requests can send the same
        // agent.
        if (webViewUserAgent != null) {
            JavaHttpUtils.setUserAgent(webViewUserAgent);
        }

        // The web view saves neither passwords nor form data, while JavaScript and DOM storage are
        // turned on.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        // Routes navigation, page events and errors to the LoginWebViewClient below.
        final LoginWebViewClient wvc = new LoginWebViewClient();
        webView.setWebViewClient(wvc);

        // load pages without using the cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient());

        // mode 1 filters touches while the view is obscured, other non-zero modes use a custom touch listener
        View contentView = webView;
        TouchPolicy touchFilter = new TouchPolicy(GBApplication.touchProtectionMode,
                GBApplication.touchProtectionTitle, GBApplication.touchProtectionMessage);
        // This stored flag is reset to false every time the content view is built, before the
        // touch mode is applied.
        PreferenceStore.putBoolean(contentView.getContext(), w.a(23813), false);
        int filterMode = touchFilter.mode;
        if (filterMode != 0) {
            // Exceptions raised while setting touch protection are dropped, and the view is
            // returned without it.
            try {
                if (1 == filterMode) {
                    contentView.setFilterTouchesWhenObscured(true);
                } else if (filterMode != 0) {
                    contentView.setOnTouchListener(new TouchGate(touchFilter, contentView));
                }
            } catch (Exception ignored) {
            }
        }

        final LoginParams loginParams = new LoginParams();
        // These values are shared by every mode. msisdnNgsm comes from the preferences named by
        // PreferenceStore, or from a default file when that name is null, and may be null.
        String applicationVersion = String.valueOf(PfmApplication.getVersionCode());
        String deviceOperatingSystemVersion = SingleProcessDataStoredata11.describeDeviceStatus(LoginActivity.this,
                GBApplication.getDeviceRootStatus());
        String defaultPreferencesName = w.a(23814);
        String msisdnPreferencesName = PreferenceStore.preferencesName;
        String msisdnNgsm = (msisdnPreferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                : getSharedPreferences(msisdnPreferencesName, 0)).getString(w.a(23815), null);

        String alternateMode = w.a(23816);
        String defaultMode = w.a(23817);
        String modeKey = w.a(23818);
        if (primaryLaunchMode == LoginPrimaryLaunchMode.LOGON) {
            String preferencesName = PreferenceStore.preferencesName;
            String storedMode = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                    : getSharedPreferences(preferencesName, 0)).getString(modeKey, null);
            String loginUrl;
            // An empty or missing stored mode counts as defaultMode. Only a case-insensitive match
            // with alternateMode selects the secondary login URL.
            if ((!TextUtils.isEmpty(storedMode) ? storedMode : defaultMode).equalsIgnoreCase(alternateMode)) {
                loginUrl = ServiceUrls.secondaryLoginUrl;
            } else {
                loginUrl = ServiceUrls.loginUrl;
            }
            // In environment type 0, a fixed substring of the login URL is replaced before
            // posting.
            loginParams.redirectUrl = GBApplication.getEnvironmentType() == 0 ? loginUrl.replace(w.a(23819), w.a(23820)) : loginUrl;
            addLoginParameters(ntfPublicOpen, loginParams, applicationVersion, deviceOperatingSystemVersion, msisdnNgsm);
        } else {
            String modeParamKey = w.a(23821);
            String channelValue = w.a(23822);
            String channelKey = w.a(23823);
            // The remaining modes add channel and mode entries. GETPASSWORD, FORGOTPASSWORD and
            // CHANGEPASSWORD call addLoginParameters before those entries, REGISTER after them;
            // since params is a HashMap, a later put replaces an earlier value for the same key.
            if (primaryLaunchMode == LoginPrimaryLaunchMode.REGISTER) {
                // register page
                loginParams.redirectUrl = ServiceUrls.registerUrl;
                loginParams.params.put(channelKey, channelValue);
                String preferencesName = PreferenceStore.preferencesName;
                String storedMode = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                        : getSharedPreferences(preferencesName, 0)).getString(modeKey, null);
                String mode = !TextUtils.isEmpty(storedMode) ? storedMode : defaultMode;
                loginParams.params.put(modeParamKey, mode);
                addLoginParameters(ntfPublicOpen, loginParams, applicationVersion, deviceOperatingSystemVersion, msisdnNgsm);
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.GETPASSWORD) {
                addLoginParameters(ntfPublicOpen, loginParams, applicationVersion, deviceOperatingSystemVersion, msisdnNgsm);
                String preferencesName = PreferenceStore.preferencesName;
                String storedMode = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                        : getSharedPreferences(preferencesName, 0)).getString(modeKey, null);
                String mode = !TextUtils.isEmpty(storedMode) ? storedMode : defaultMode;
                loginParams.redirectUrl = mode.equalsIgnoreCase(alternateMode) ? ServiceUrls.secondaryGetPasswordUrl : ServiceUrls.getPasswordUrl;
                loginParams.params.put(channelKey, channelValue);
                loginParams.params.put(modeParamKey, mode);
                loginParams.params.put(w.a(23824), w.a(23825));
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.FORGOTPASSWORD) {
                addLoginParameters(ntfPublicOpen, loginParams, applicationVersion, deviceOperatingSystemVersion, msisdnNgsm);
                String preferencesName = PreferenceStore.preferencesName;
                String storedMode = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                        : getSharedPreferences(preferencesName, 0)).getString(modeKey, null);
                String mode = !TextUtils.isEmpty(storedMode) ? storedMode : defaultMode;
                loginParams.redirectUrl = mode.equalsIgnoreCase(alternateMode) ? ServiceUrls.secondaryForgotPasswordUrl : ServiceUrls.forgotPasswordUrl;
                loginParams.params.put(channelKey, channelValue);
                loginParams.params.put(modeParamKey, mode);
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.CHANGEPASSWORD) {
                addLoginParameters(ntfPublicOpen, loginParams, applicationVersion, deviceOperatingSystemVersion, msisdnNgsm);
                String preferencesName = PreferenceStore.preferencesName;
                String storedMode = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                        : getSharedPreferences(preferencesName, 0)).getString(modeKey, null);
                String mode = !TextUtils.isEmpty(storedMode) ? storedMode : defaultMode;
                loginParams.redirectUrl = mode.equalsIgnoreCase(alternateMode) ? ServiceUrls.secondaryChangePasswordUrl : ServiceUrls.changePasswordUrl;
                loginParams.params.put(channelKey, channelValue);
                loginParams.params.put(modeParamKey, mode);
                String changePasswordExtraKey = w.a(23826);
                // This optional intent extra is forwarded under its own key only when non-empty.
                String changePasswordExtra = getIntent().getStringExtra(changePasswordExtraKey);
                if (!TextUtils.isEmpty(changePasswordExtra)) {
                    loginParams.params.put(changePasswordExtraKey, changePasswordExtra);
                }
            } else if (primaryLaunchMode == LoginPrimaryLaunchMode.SWITCH) {
                // SWITCH posts no fields, only the URL taken from the intent.
                loginParams.redirectUrl = targetUrl;
            }
        }

        // Joins the entries in HashMap iteration order, with keys and values appended unchanged.
        // With two entries the body is key1, pair separator, value1, entry separator, key2, pair
        // separator, value2.
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String key : loginParams.params.keySet()) {
            String value = loginParams.params.get(key);

            if (!first) {
                sb.append(w.a(23827));
            }
            sb.append(key).append(w.a(23828)).append(value);
            first = false;
        }
        String postData = sb.toString();

        byte[] array;
        try {
            // Encodes with the named charset, falling back to the platform default only if that
            // name is unsupported.
            array = postData.getBytes(w.a(23829));
        } catch (UnsupportedEncodingException e) {
            array = postData.getBytes();
        }

        // Sends the body as a POST to the chosen URL; from here LoginWebViewClient drives the
        // flow.
        webView.postUrl(loginParams.redirectUrl, array);

        String logMessage = new StringBuilder(w.a(23830)).append(loginParams.redirectUrl).append(w.a(23831))
                .append(postData).toString();
        if (GBApplication.isLoggingEnabled()) {
            if (TextUtils.isEmpty(logMessage)) {
                logMessage = fallbackMessage;
            }
            Log.d(w.a(23832), logMessage);
        }

        return webView;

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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRestoreExtra(Bundle savedInstanceState) {
        // webView is null if createContentView has not run, and the saved state is then ignored.
        WebView view = webView;
        if (view != null) {
            view.restoreState(savedInstanceState);
        }
    }

    /**
     * Collects device, app and token details for the external login request. It runs on the
     * calling thread and only hands a push-token refresh to a background executor.
     */
    private static ExternalLoginInput buildLoginInput(BaseActivity activity) {
        try {
            boolean crackedDevice = GBApplication.getDeviceRootStatus() == DeviceRootStatus.ROOTED;

            final ExternalLoginInput loginInput = new ExternalLoginInput();
            loginInput.crackedDevice = crackedDevice;
            loginInput.applicationVersion = String.valueOf(PfmApplication.getVersionCode());

            String preferencesName = PreferenceStore.preferencesName;
            String defaultPreferencesName = w.a(23787);
            String pushToken = (preferencesName == null ? activity.getSharedPreferences(defaultPreferencesName, 0)
                    : activity.getSharedPreferences(preferencesName, 0)).getString(w.a(23788), null);
            String placeholderToken = w.a(23789);
            // A missing token, or one equal to the placeholder after trimming, triggers a refresh;
            // the placeholder is still sent for this login.
            if (pushToken == null || pushToken.trim().equals(placeholderToken)) {

                String message = w.a(23790);
                if (GBApplication.isLoggingEnabled()) {
                    if (TextUtils.isEmpty(message)) {
                        message = placeholderToken;
                    }
                    Log.v(w.a(23791), message);
                }

                // request a new token in the background
                final PushTokenProvider instanceIdClient = PushTokenProvider.getInstance();
                instanceIdClient.ensureInitialized();

                final PendingTask<TokenResult> tokenResult = instanceIdClient.getTokenTask();

                // The refresh runs on the provider's executor and the listener is attached to the
                // pending token task, so neither blocks building this input.
                instanceIdClient.executor.execute(new Runnable() {
                    @Override
                    public void run() {

                        instanceIdClient.refreshToken(true);
                    }
                });

                tokenResult.addListener(new ProviderInfoListener(activity));
                pushToken = placeholderToken;
            }
            // Either the stored token or the placeholder; it is never null at this point.
            loginInput.deviceTokenAnd = pushToken;

            ContentResolver contentResolver = activity.getContentResolver();
            String androidIdKey = w.a(23792);
            // The same Settings.Secure key is read again into androidId below, so both fields
            // carry the same value.
            loginInput.deviceToken = Settings.Secure.getString(contentResolver, androidIdKey);
            String ntfPreferencesName = PreferenceStore.preferencesName;
            String ntfPublicOpen = (ntfPreferencesName == null ? activity.getSharedPreferences(defaultPreferencesName, 0)
                    : activity.getSharedPreferences(ntfPreferencesName, 0)).getString(w.a(23793), null);
            // The comparison starts from the constant, so a missing preference (null) gives false.
            loginInput.ntfPublicOpen = w.a(23794).equals(ntfPublicOpen);

            loginInput.deviceOperatingSystemVersion = String.valueOf(Build.VERSION.SDK_INT);

            // the members below are resolved through reflection and cached by key
            int tokenizationStatus;
            try {
                // Same cache key and lookup as the status call in addLoginParameters.
                Object statusMethod = ReflectionCache.members.get(1128862943);
                if (statusMethod == null) {
                    statusMethod = ((Class<?>) ReflectionCache.loadClass(174 - View.getDefaultSize(0, 0),
                            13 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (View.resolveSize(0, 0) + 17388))).getMethod(w.a(23795), Context.class);
                    ReflectionCache.members.put(1128862943, statusMethod);
                }
                tokenizationStatus = (Integer) ((Method) statusMethod).invoke(null, new Object[]{activity});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }
            loginInput.clientTokenizationStatus = tokenizationStatus;
            // Failures of this setup step are ignored and do not stop the input from being built.
            try {
                TokenizationSetup.run(TokenizationSetup.defaultMode);
            } catch (Exception e) {
                // ignored
            }

            String memberName = w.a(23796);
            String tokenizationDeviceId;
            try {
                // Shares the instance-getter and device-id cache keys with addLoginParameters;
                // here the value is cast to String, there to CharSequence.
                Object instanceMethod = ReflectionCache.members.get(1723938301);
                if (instanceMethod == null) {
                    instanceMethod = ((Class<?>) ReflectionCache.loadClass(174 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            12 - TextUtils.lastIndexOf(placeholderToken, '0', 0, 0), (char) (17388 - Color.alpha(0))))
                            .getMethod(memberName, (Class<?>[]) null);
                    ReflectionCache.members.put(1723938301, instanceMethod);
                }
                Object instance = ((Method) instanceMethod).invoke(null, (Object[]) null);
                Object deviceIdMethod = ReflectionCache.members.get(-353776849);
                if (deviceIdMethod == null) {
                    deviceIdMethod = ((Class<?>) ReflectionCache.loadClass(android.os.Process.getGidForName(placeholderToken) + 175,
                            TextUtils.getOffsetBefore(placeholderToken, 0) + 13,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 17388))).getMethod(memberName, Context.class);
                    ReflectionCache.members.put(-353776849, deviceIdMethod);
                }
                tokenizationDeviceId = (String) ((Method) deviceIdMethod).invoke(instance, new Object[]{activity});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }
            loginInput.tokenizationDeviceId = tokenizationDeviceId;

            // Unlike the reflective device id above, this identifier comes from a direct
            // DeviceInfo call.
            loginInput.uniqueDeviceIdentifier = DeviceInfo.getUniqueDeviceIdentifier(activity);

            try {
                // appPackageName stays null if the package lookup fails.
                loginInput.appPackageName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            loginInput.osVersion = DeviceInfoCollector.getOsVersion();
            loginInput.phoneModel = DeviceInfoCollector.getDeviceModel();
            loginInput.numericApplicationVersion = String.valueOf(PfmApplication.getVersionCode());
            loginInput.androidId = Settings.Secure.getString(activity.getContentResolver(), androidIdKey);
            return loginInput;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The URL tests below all use plain substring matching, so a marker anywhere in the URL,
     * including the query, counts as a match.
     */
    static boolean access$2200(String url) {
        return url.contains(w.a(23797));
    }

    static boolean access$2300(String url) {
        return url.contains(w.a(23777));
    }

    static boolean isForgotPasswordUrl(String url) {
        return url.contains(w.a(23779));
    }

    static boolean isGetPasswordUrl(String url) {
        return url.contains(w.a(23798));
    }

    static boolean isPasswordOperationsUrl(String url) {
        return url.contains(w.a(23781));
    }

    static boolean isPublicPageUrl(String url) {
        return url.contains(w.a(23776));
    }

    static boolean isSecurityWarningsUrl(String url) {
        return url.contains(w.a(23775));
    }

    static boolean access$2900(String url) {
        return url.contains(w.a(23748));
    }

    /**
     * Launches a fixed route with no parameters. Unlike the helpers below, it leaves this activity
     * running.
     */
    static void access$3000(LoginActivity loginActivity) {
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(loginActivity));
        String target = w.a(23729);
        navigator.launchActivity(target, null, null, RouteRegistry.getCode(target));
    }

    /**
     * Starts the route with parameters from getDashboardParameters, then finishes this activity.
     */
    static void openDashboard(LoginActivity loginActivity) {
        DashboardInitializationParameters parameters = loginActivity.getDashboardParameters();
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(loginActivity));
        String target = w.a(23785);
        navigator.launchActivity(target, parameters, null, RouteRegistry.getCode(target));
        loginActivity.finish();
    }

    /**
     * Same as openDashboard, but with a different target.
     */
    static void openOfferDty(LoginActivity loginActivity) {
        DashboardInitializationParameters parameters = loginActivity.getDashboardParameters();
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(loginActivity));
        String target = w.a(23778);
        navigator.launchActivity(target, parameters, null, RouteRegistry.getCode(target));
        loginActivity.finish();
    }

    /**
     * Copies the login output values into the tokenization parameters and nests the dashboard
     * parameters built from the launch intent, then finishes this activity.
     */
    static void openTokenization(LoginActivity loginActivity, String encryptedUserCustomerNum, String tokenizationMessage,
            String rememberMeSelection, boolean ksEnabled) {
        TokenizationInitializationParameters parameters = new TokenizationInitializationParameters();
        parameters.encryptedUserCustomerNum = encryptedUserCustomerNum;
        parameters.rememberMeSelection = rememberMeSelection;
        parameters.tokenizationMessage = tokenizationMessage;
        parameters.ksEnabled = ksEnabled;
        parameters.initializationParameters = loginActivity.getDashboardParameters();
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(loginActivity));
        String target = w.a(23786);
        navigator.launchActivity(target, parameters, null, RouteRegistry.getCode(target));
        loginActivity.finish();
    }

    /**
     * Moves the web view's session cookie into SessionCookieStore, then calls the
     * password-operations service; LoginActivity$3 handles success and LoginActivity$4 handles
     * errors.
     */
    static void startPasswordOperations(LoginActivity loginActivity) {
        String cookieString = extractSessionCookie();
        SessionCookieStore.clear();
        SessionCookieStore.getInstance().putFromString(Uri.parse(ServiceUrls.cookieUrl).getHost(), cookieString);
        new ServiceLauncher(new WeakReference<>(loginActivity))
                .executeWithBehaviour(null, new PasswordQrOperationKey(), new LoginActivity$3(loginActivity),
                new LoginActivity$4(loginActivity),
                ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Accessor used by the nested web view client to read fromNotification.
     */
    static boolean isFromNotification(LoginActivity loginActivity) {
        return loginActivity.fromNotification;
    }

    /**
     * Throws any Throwable without a throws clause, since the cast to T is erased. Callers write
     * throw sneakyThrow(t), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards web view events to the activity: URL overrides go to handleUrlLoading, finished
     * pages set titles or start flows, and starts, finishes and errors open or close the progress
     * dialog.
     */
    final class LoginWebViewClient extends WebViewClient {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {

            String message = new StringBuilder(w.a(1228)).append(url).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(message)) {
                    message = w.a(1229);
                }
                Log.d(w.a(1230), message);
            }

            // Logs the URL only when logging is on, then lets handleUrlLoading decide.
            return handleUrlLoading(url);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Only launches from a notification may be served from assets; every other launch uses
            // the default network load.
            if (!LoginActivity.isFromNotification(LoginActivity.this)) {
                return super.shouldInterceptRequest(view, url);
            } else {
                try {
                    Uri uri = Uri.parse(url);
                    String lastPathSegments = uri.getLastPathSegment();
                    String mimeTypes = null;
                    // Matches either a fixed last path segment or a fixed query value. Each suffix
                    // below picks its own MIME type, and any other suffix falls through to the
                    // network.
                    if (w.a(1212).equals(lastPathSegments) ||
                            w.a(1213).equals(uri.getQueryParameter(w.a(1214)))) {
                        boolean loadLocalFlag = false;
                        // A null last segment, possible when only the query value matched, throws
                        // here and is caught below, so the request goes to the network.
                        if (lastPathSegments.endsWith(w.a(1215))) {
                            loadLocalFlag = true;
                            mimeTypes = w.a(1216);
                        } else if (lastPathSegments.endsWith(w.a(1217))) {
                            loadLocalFlag = true;
                            mimeTypes = w.a(1218);
                        } else if (lastPathSegments.endsWith(w.a(1219))) {
                            loadLocalFlag = true;
                            mimeTypes = w.a(1220);
                        } else if (lastPathSegments.endsWith(w.a(1221))) {
                            loadLocalFlag = true;
                            mimeTypes = w.a(1222);
                        } else {
                            loadLocalFlag = false;
                        }
                        if (loadLocalFlag) {
                            String path = new StringBuilder(w.a(1223)).append(lastPathSegments).toString();
                            // The asset path is a fixed prefix plus the last segment. A missing
                            // asset throws and is handled the same way, by logging and falling
                            // back to the network.
                            InputStream stream = getAssets().open(path);
                            return new WebResourceResponse(mimeTypes, w.a(1224), stream);
                        }
                    }
                } catch (Exception e) {

                    String message = new StringBuilder(w.a(1225)).append(e.toString()).toString();
                    if (GBApplication.isLoggingEnabled()) {
                        if (TextUtils.isEmpty(message)) {
                            message = w.a(1226);
                        }
                        Log.d(w.a(1227), message);
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each finished page restarts the session timeout and closes the progress dialog
            // opened in onPageStarted.
            TimeoutManager.getInstance().resetTimeout();

            dismissDialog();

            String message = new StringBuilder(w.a(1208)).append(url).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(message)) {
                    message = w.a(1209);
                }
                Log.d(w.a(1210), message);
            }

            // The first matching marker wins, so the order decides overlaps. URLs matching none
            // get only the timeout and dialog handling above.
            if (url.contains(ServiceUrls.loginUrl)
                    || url.contains(ServiceUrls.secondaryLoginUrl)) {
                setActionBarTitle(getResources().getString(R.string.login_title));
            } else if (LoginActivity.isPublicPageUrl(url)) {
                openPublicPage();
            } else if (LoginActivity.isForgotPasswordUrl(url)) {
                setActionBarTitle(getResources().getString(R.string.FORGET_MY_PASSWORD_TITLE));
            } else if (LoginActivity.isPasswordOperationsUrl(url)) {
                // Reaching this page hands off to the native password-operations call.
                LoginActivity.startPasswordOperations(LoginActivity.this);
            } else if (LoginActivity.isGetPasswordUrl(url)) {
                setActionBarTitle(getResources().getString(R.string.get_password_title));
            } else if (LoginActivity.access$2900(url)) {
                setActionBarTitle(getResources().getString(R.string.whats_ciframatik));
            } else if (LoginActivity.isSecurityWarningsUrl(url)) {
                setActionBarTitle(getResources().getString(R.string.security_warnings));
            } else if (url.contains(w.a(1211))) {
                setActionBarTitle(getResources().getString(R.string.register_title));
            } else if (LoginActivity.access$2300(url)
                    || LoginActivity.access$2200(url)) {
                LoginActivity.access$3000(LoginActivity.this);
            }

        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // The progress dialog is shown before the check, and a refused URL closes the page
            // through the error popup.
            showProgressDialog();
            if (!LoginActivity.isUrlAllowed(url)) {
                showErrorPopup(createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Calls only the default handling, which cancels the load on a certificate error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error reported here closes the dialog and then the page, with a default
            // error.
            dismissDialog();
            showErrorPopup(createDefaultError(), BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing PublicPageActivity and removes the activities
     * above it; this activity is not finished here.
     */
    private void openPublicPage() {
        Intent intent = new Intent(LoginActivity.this, PublicPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Reads the session cookie of the web view and removes it from the cookie manager.
     */
    static String extractSessionCookie() {
        String cookieString;

        // flush the cookie changes to storage before reading them
        CookieSyncManager.getInstance()
                .sync();
        // May be null when no cookie is set for the URL; callers pass the value on to
        // SessionCookieStore as it is.
        cookieString = CookieManager.getInstance().getCookie(ServiceUrls.cookieUrl);

        String message = new StringBuilder(w.a(23799)).append(ServiceUrls.cookieUrl).append(w.a(23800)).toString();

        if (GBApplication.isLoggingEnabled()) {
            if (TextUtils.isEmpty(message)) {
                message = w.a(23801);
            }
            Log.d(w.a(23802), message);
        }

        // Clearing happens after the read, so the returned string is the value from before
        // removal.
        CookieManager.getInstance().setCookie(ServiceUrls.cookieUrl, null);
        return cookieString;
    }

    /**
     * Target URL and POST fields assembled by createContentView. Because params is a HashMap,
     * field order in the body is not fixed and a duplicate key keeps its last value.
     */
    static final class LoginParams {

        String redirectUrl;
        final HashMap<String, String> params = new HashMap<>();
    }

    final DashboardInitializationParameters getDashboardParameters() {
        DashboardInitializationParameters parameters = new DashboardInitializationParameters();
        // Only a non-empty target extra sets targetActivity and marks the navigation as coming
        // from login; otherwise the defaults are returned.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String target = getIntent().getExtras().getString(w.a(23780));
            if (!TextUtils.isEmpty(target)) {
                parameters.targetActivity = target;
                parameters.handleNavigationFromLogin = true;
            }
        }
        return parameters;
    }
}
