/*
 * Fills the confirm layout from the pending request, draws the time left as two arcs and starts a
 * one-second CountDownTimer; the buttons then call the backend through ServiceLauncher. A confirm
 * sends a challenge request, computes an answer by reflection and sends it with an OTP request,
 * with a strong-biometric prompt first for one confirmation type. A reject or a biometric problem
 * sends an action request that carries a result message. The click handlers, the timer and the
 * service callbacks share pendingOutput, loginInProgress and countdownExpired: when time runs out
 * an expired check is sent only if no request is in flight, and errors after expiry, or with one
 * specific error id, close the page. Each end state replaces the container's content with the
 * expire layout and clears the store, and a new intent in that state reloads the confirm screen.
 */
package com.solrotro.pfm.activity.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.input.login.InternetBankingTokenLoginInput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginChallengeOutput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;
import com.solrotro.pfm.utils.login.InternetBankingTokenizationCountDownTimerGraph;
import com.garantibank.cepsubesiro.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import hooks.android.StringTable;

import common.AnimatorHost;
import common.PreferenceStore;
import common.ReflectionCache;
import common.TokenLoginActionRequest;
import common.TokenLoginChallengeRequest;
import common.TokenLoginOtpRequest;

import o.ConfirmLoginRequestStore;

/**
 * Screen for confirming or rejecting a pending internet-banking login, with a countdown until it
 * expires. The pending request comes from ConfirmLoginRequestStore. Confirming may first require a biometric
 * prompt bound to a key-store cipher.
 */
public class InternetBankingConfirmLoginActivity extends BaseAppStepActivity implements AnimatorHost {
    /**
     * Animators keyed by the graph's tag strings. loadConfirmation creates the map before it hands
     * this activity to the graph as its AnimatorHost, so the graph reaches this map through
     * getAnimators.
     */
    public HashMap<String, Animator> animators;

    /**
     * Returns the live map, not a copy, so whatever the caller adds here is what startAnimators
     * later plays.
     */
    @Override
    public final HashMap<String, Animator> getAnimators() {
        return this.animators;
    }

    /**
     * Plays the animators stored under the two graph tags together on the shared AnimatorSet,
     * after a 50 ms delay. It does nothing if the set or the map is missing or the map is still
     * empty, for example when it is called before any segment has been added.
     */
    @Override
    public final void startAnimators() {
        if (this.animatorSet == null || this.animators == null || this.animators.size() <= 0) {
            return;
        }
        this.animatorSet.play(this.animators.get(InternetBankingTokenizationCountDownTimerGraph.tagText));
        this.animatorSet.play(this.animators.get(InternetBankingTokenizationCountDownTimerGraph.label));
        this.animatorSet.setStartDelay(50);
        this.animatorSet.start();
    }

    /**
     * The single running countdown. Each path that leaves or rebuilds the screen cancels it first,
     * so an old timer cannot go on calling updateCountdown.
     */
    CountDownTimer countDownTimer;
    /**
     * Root view from createContentView. The end views and the reload in onNewIntent are inflated
     * into it after its children are removed, so the activity keeps one content root for its whole
     * life.
     */
    ViewGroup contentContainer;
    /**
     * A copy of the confirmation type that is kept when pendingOutput is set to null, so
     * showExpiredView can still choose its message text.
     */
    private String confirmationType;
    /**
     * The request now on screen. It is null before loading and after any end state, and the
     * service-sending paths read eventId and confirmationType from it.
     */
    InternetBankingTokenLoginCheckPendingOutput pendingOutput;
    /**
     * Seconds label, looked up in loadConfirmation. updateCountdown must not run before that
     * lookup.
     */
    private TextView timeLeftLabel = null;

    /**
     * Two states that decide what back and a new intent do. The expired layout is used both for a
     * real expiry and for a confirm or reject result.
     */
    enum ViewState {
        VIEW_STATE_CONFIRM,
        VIEW_STATE_EXPIRED
    }

    /**
     * showExpiredView and showResultView switch this to EXPIRED, and only onNewIntent switches it
     * back.
     */
    ViewState viewState = ViewState.VIEW_STATE_CONFIRM;
    /**
     * The same set is used for every call of startAnimators.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    private KeyStore keyStore;
    private Cipher cipher;
    private BiometricPrompt biometricPrompt;
    /**
     * Alias of the key-store entry. The biometric path creates a key under it and initCipher reads
     * that key back.
     */
    private String keyAlias = StringTable.get(14695);
    /**
     * Failed biometric matches in the current prompt. It is set to 0 before each new prompt, and
     * the prompt is cancelled at 3.
     */
    private int failedAttempts;
    /**
     * True while a confirm or reject request is pending. While it is true, reaching zero only
     * marks the countdown as expired and does not send the expired check. Non-fatal errors and
     * resetAndFinish clear it.
     */
    boolean loginInProgress = false;
    /**
     * Set once the countdown reaches 0. From then on, every service error takes the close-page
     * branch and not the dismiss-and-retry branch.
     */
    boolean countdownExpired = false;

    @Override
    public final void onAfterRestore(final Bundle bundle) {
        // The restore flag is always cleared after a restore.
        this.pageEnabled = false;
    }

    /**
     * The superclass runs first, then the pending request is loaded and bound to the views.
     */
    @Override
    public final void onBeforeLayout(final Bundle bundle) {
        super.onBeforeLayout(bundle);
        loadConfirmation();
    }

    /**
     * Reads the store, binds the title, the buttons, the graph and the labels, and starts the
     * timer. It finds views by id and reads contentContainer, so the confirm layout must already
     * be in place. It finishes the activity when there is no request or the request has no
     * confirmation type.
     */
    private void loadConfirmation() {
        final InternetBankingConfirmLoginActivity activity = this;
        final ConfirmLoginRequestStore instance = ConfirmLoginRequestStore.getInstance();
        // With no stored request there is nothing to confirm. State is cleared and any running
        // timer is cancelled before finish, the same steps resetAndFinish takes.
        if (instance.requestInfo == null) {
            this.pendingOutput = null;
            activity.loginInProgress = false;
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
                activity.finish();
            return;
        }
        // The check output is built from the raw stored request. A null type means the request
        // cannot be handled, so the screen closes as above.
        this.pendingOutput = new InternetBankingTokenLoginCheckPendingOutput(instance.requestInfo);
        if (this.pendingOutput.confirmationType == null) {
            this.pendingOutput = null;
            activity.loginInProgress = false;
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            activity.finish();
            return;
        }
        // This copy is kept separately because the end views set pendingOutput to null but still
        // need the type.
        this.confirmationType = this.pendingOutput.confirmationType;
        final String confirmationType = this.pendingOutput.confirmationType;
        // Each of the three known types maps to its own title resource. For any other type the
        // break skips setTitle, so the title from the layout or manifest stays.
        Label_0121: {
            int n;
            if (StringTable.get(14743).equals(confirmationType)) {
                n = R.string.internet_banking_confirm_login_title;
            }
            else {
                if (!StringTable.get(14744).equals(this.pendingOutput.confirmationType)) {
                    final String confirmationType2 = this.pendingOutput.confirmationType;
                    if (!StringTable.get(14745).equals(confirmationType2)) {
                        break Label_0121;
                    }
                    n = R.string.internet_banking_confirm_biometric_title;
                }
                else {
                    n = R.string.internet_banking_confirm_additional_title;
                }
            }
            activity.setTitle(n);
        }
        // A boolean preference is set to true every time a request is loaded, including the reload
        // from onNewIntent.
        PreferenceStore.putBoolean(activity, StringTable.get(14746), true);
        ((Button)activity.findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // This table string is later used both as the key-store type and as the
                // KeyGenerator provider name.
                final String get = StringTable.get(13 + 14700);
                // Confirm does nothing once an end state has cleared pendingOutput, for example on
                // a second tap during a slow request.
                if (InternetBankingConfirmLoginActivity.this.pendingOutput != null) {
                    final InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
                    final String methodName = StringTable.get(14714);
                    final String fallbackText = StringTable.get(14715);
                    final String deviceId;
                    // The device id comes from a method that is resolved by reflection and cached.
                    try {
                        // Every path that reads the device id shares cache keys 1723938301 and
                        // -353776849. The first lookup made by any path is reused by all later
                        // ones.
                        Object provider = ReflectionCache.methods.get(1723938301);
                        if (provider == null) {
                            // The three values passed to ReflectionCache.loadClass are computed
                            // here from platform calls and fixed numbers.
                            final int first = 174 - TextUtils.getOffsetBefore(fallbackText, 0);
                            final int second = 12 - TextUtils.indexOf(fallbackText, '0');
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            provider = ((Class) ReflectionCache.loadClass(first, second,
                                    (char) (17389
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                    .getMethod(methodName, (Class<?>[]) null);
                            ReflectionCache.methods.put(1723938301, provider);
                        }
                        // The cached method is called as a static with no arguments, and it
                        // returns the object whose Context-taking method yields the id.
                        final Object source = ((Method) provider).invoke(null, (Object[]) null);
                        Object getter = ReflectionCache.methods.get(-353776849);
                        if (getter == null) {
                            final int first = 174 - TextUtils.indexOf(fallbackText, fallbackText);
                            final int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            getter = ((Class) ReflectionCache.loadClass(first, second,
                                    (char) (17388 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                    .getMethod(methodName, Context.class);
                            ReflectionCache.methods.put(-353776849, getter);
                        }
                        // The second call passes this activity as its Context argument.
                        deviceId = (String) ((Method) getter).invoke(source, InternetBankingConfirmLoginActivity.this);
                    }
                    catch (Throwable e) {
                        // An InvocationTargetException wraps what the reflected method threw. The
                        // cause is rethrown unchecked when there is one, so the caller sees the
                        // real exception and not the reflection wrapper.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    internetBankingTokenLoginInput.deviceId = deviceId;
                    final String preferencesName = PreferenceStore.preferencesName;
                    // The stored customer number is read from the preferences file named by
                    // PreferenceStore when one is set, or else from a fixed fallback file. It is
                    // null when the key is missing.
                    internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                            ? InternetBankingConfirmLoginActivity.this.getSharedPreferences(StringTable.get(14716), 0)
                            : InternetBankingConfirmLoginActivity.this.getSharedPreferences(preferencesName, 0))
                            .getString(StringTable.get(14717), null);
                    internetBankingTokenLoginInput.eventId = InternetBankingConfirmLoginActivity.this.pendingOutput.eventId;
                    // actionSource is 1 for requests the user starts. Only the automatic expired
                    // check uses 2.
                    internetBankingTokenLoginInput.actionSource = 1;
                    internetBankingTokenLoginInput.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
                    internetBankingTokenLoginInput.confirmationType = InternetBankingConfirmLoginActivity.this.pendingOutput.confirmationType;
                    // The flag is set before any request starts, so a countdown that ends during
                    // the prompt or the requests does not also fire the expired check.
                    InternetBankingConfirmLoginActivity.this.loginInProgress = true;
                    internetBankingTokenLoginInput.confirmationType = InternetBankingConfirmLoginActivity.this.pendingOutput.confirmationType;
                    // Only one confirmation type needs a biometric prompt. Every other type goes
                    // straight to the challenge request.
                    if (InternetBankingConfirmLoginActivity.this.confirmationType.equals(StringTable.get(14718))) {
                        // The prompt uses Android keystore key parameters from API 23, so older
                        // devices report a biometric error at once.
                        if (Build.VERSION.SDK_INT >= 23) {
                            final KeyguardManager keyguardManager = (KeyguardManager)InternetBankingConfirmLoginActivity.this.getSystemService(StringTable.get(14719));
                            // 15 is BIOMETRIC_STRONG. canAuthenticate returns a BiometricManager
                            // status code for that authenticator class.
                            final int canAuthenticate = BiometricManager.from(InternetBankingConfirmLoginActivity.this).canAuthenticate(15);
                            // 12 is BIOMETRIC_ERROR_NO_HARDWARE, -1 is STATUS_UNKNOWN, -2 is
                            // ERROR_UNSUPPORTED, 15 is SECURITY_UPDATE_REQUIRED and 1 is
                            // HW_UNAVAILABLE. Each of these sends a general biometric error as the
                            // result, while 11, NONE_ENROLLED, sends its own message.
                            if (canAuthenticate == 12) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (!keyguardManager.isKeyguardSecure()) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (canAuthenticate == -1) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (canAuthenticate == -2) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (canAuthenticate == 15) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (canAuthenticate == 1) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                            }
                            else if (canAuthenticate == 11) {
                                InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_none_enrolled);
                            }
                            // 0 is BIOMETRIC_SUCCESS. This check is separate from the chain above
                            // and shows the prompt only when strong biometrics can be used.
                            if (canAuthenticate == 0) {
                                final Executor executor = ContextCompat.getMainExecutor(InternetBankingConfirmLoginActivity.this);
                                // A new count for this prompt, so failures from an earlier tap do
                                // not bring the cancel limit closer.
                                InternetBankingConfirmLoginActivity.this.failedAttempts = 0;
                                // The callbacks run on the main executor, so they can touch views
                                // and start service calls directly.
                                InternetBankingConfirmLoginActivity.this.biometricPrompt = new BiometricPrompt(InternetBankingConfirmLoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                                    @Override
                                    public final void onAuthenticationError(final int n, final CharSequence charSequence) {
                                        super.onAuthenticationError(n, charSequence);
                                        // Any prompt error, including the user pressing the
                                        // negative button, is sent to the backend as a cancel
                                        // result.
                                        InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_cancel);
                                    }

                                    @Override
                                    public final void onAuthenticationFailed() {
                                        super.onAuthenticationFailed();
                                        // A failed match leaves the prompt open. The count decides
                                        // when to give up: the third failure cancels the prompt.
                                        InternetBankingConfirmLoginActivity.this.failedAttempts = InternetBankingConfirmLoginActivity.this.failedAttempts + 1;
                                        if (InternetBankingConfirmLoginActivity.this.failedAttempts == 3) {
                                            // The prompt is cancelled as if by the client;
                                            // without a prompt on screen this is only logged.
                                            InternetBankingConfirmLoginActivity.this.biometricPrompt.cancelAuthentication();
                                        }
                                    }

                                    @Override
                                    public final void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
                                        super.onAuthenticationSucceeded(result);
                                        // A successful match sends the challenge request with the
                                        // input built before the prompt.
                                        InternetBankingConfirmLoginActivity.this.sendLogin(internetBankingTokenLoginInput);
                                    }
                                });
                                // 15 is the androidx.biometric mask for strong biometrics. It has
                                // no 0x8000 bit, so the negative button text is required. build()
                                // throws IllegalArgumentException for an empty title, an
                                // unsupported authenticator mask, or a wrong pairing of negative
                                // button and device credential.
                                final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                        .setTitle(InternetBankingConfirmLoginActivity.this.getResources().getString(R.string.biometric_page_touchid_text))
                                        .setNegativeButtonText(InternetBankingConfirmLoginActivity.this.getResources().getString(R.string._cancel))
                                        .setAllowedAuthenticators(15)
                                        .build();
                                try {
                                    // A new key is created under keyAlias on each biometric
                                    // confirm. It is marked as needing user authentication, so the
                                    // cipher can only be used through the prompt's CryptoObject.
                                    InternetBankingConfirmLoginActivity.this.keyStore = KeyStore.getInstance(get);
                                    final KeyGenerator keyGenerator = KeyGenerator.getInstance(StringTable.get(14722), get);
                                    InternetBankingConfirmLoginActivity.this.keyStore.load(null);
                                    // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The block
                                    // mode and padding come from the string table.
                                    keyGenerator.init(new KeyGenParameterSpec.Builder(InternetBankingConfirmLoginActivity.this.keyAlias, 3).setBlockModes(new String[] { StringTable.get(14723) }).setUserAuthenticationRequired(true).setEncryptionPaddings(new String[] { StringTable.get(14724) }).build());
                                    keyGenerator.generateKey();
                                }
                                catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException ex) {
                                    // A failure to create the key is only logged, and only when
                                    // logging is on. The message is used, or the fallback text
                                    // when the message is empty. initCipher then decides whether
                                    // the prompt is shown.
                                    final String message = ex.getMessage();
                                    if (GBApplication.isLogEnabled()) {
                                        String s = fallbackText;
                                        if (!TextUtils.isEmpty(message)) {
                                            s = message;
                                        }
                                        Log.e(StringTable.get(14725), s);
                                    }
                                }
                                // The prompt is shown only with a cipher bound to the key. If
                                // initCipher fails, no prompt appears and no request is sent.
                                if (InternetBankingConfirmLoginActivity.this.initCipher()) {
                                    final BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(InternetBankingConfirmLoginActivity.this.cipher);
                                    final BiometricPrompt biometricPrompt2 = InternetBankingConfirmLoginActivity.this.biometricPrompt;
                                    // The prompt is shown through the activity's fragment
                                    // manager; once its state is saved, it is only logged.
                                    biometricPrompt2.authenticate(promptInfo, cryptoObject);
                                }
                                // This return keeps the biometric path from reaching the direct
                                // sendLogin below.
                                return;
                            }
                        }
                        else {
                            // Devices below API 23 get the general biometric error result.
                            InternetBankingConfirmLoginActivity.this.sendConfirmResult(R.string.biometry_error);
                        }
                    }
                    else {
                        // Types without a biometric step send the challenge request at once.
                        InternetBankingConfirmLoginActivity.this.sendLogin(internetBankingTokenLoginInput);
                    }
                }
            }
        });
        ((Button)activity.findViewById(R.id.reject_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // A reject is sent as an action request. Its result message shows when the backend
                // call succeeds for the type that has a result view.
                activity.sendConfirmResult(R.string.biometric_page_reject_text);
            }
        });
        // Seconds left on the stored request. It sets the arc sizes, the first label value and the
        // timer length.
        final int remainingSeconds = instance.getRemainingSeconds();
        // Elapsed and remaining parts of totalTime. The subtraction is in int and the division in
        // float. With totalTime 120 and 90 seconds left: elapsed is 30/120 = 0.25 and remaining is
        // 90/120 = 0.75.
        final float n2 = (this.pendingOutput.totalTime - remainingSeconds) / (float)this.pendingOutput.totalTime;
        final float n3 = remainingSeconds / (float)this.pendingOutput.totalTime;
        this.animators = new HashMap<String, Animator>();
        // Receives this activity as its animator host, so animators it creates can be stored in
        // the map made just above.
        final InternetBankingTokenizationCountDownTimerGraph internetBankingTokenizationCountDownTimerGraph = (InternetBankingTokenizationCountDownTimerGraph)activity.findViewById(R.id.pie_graph);
        internetBankingTokenizationCountDownTimerGraph.animatorMap = activity;
        final Context context = this.contentContainer.getContext();
        final long n4 = 0L;
        final float n5 = 360.0f;
        final float n6 = -90.0f;
        // Background ring: starts at -90 degrees, the top of the circle, sweeps the whole 360
        // degrees with duration 0, and is tagged label.
        internetBankingTokenizationCountDownTimerGraph.addSegment(n6, n5, ContextCompat.getColor(context, 2131099807), InternetBankingTokenizationCountDownTimerGraph.label, n4);
        // Remaining-time arc: in the example above it starts at 0.25 × 360 − 90 = 0 degrees and
        // sweeps 0.75 × 360 = 270 degrees, animated over 90 000 ms and tagged tagText.
        internetBankingTokenizationCountDownTimerGraph.addSegment(n2 * 360.0f - 90.0f, n3 * 360.0f, ContextCompat.getColor(this.contentContainer.getContext(), 2131099808), InternetBankingTokenizationCountDownTimerGraph.tagText, remainingSeconds * 1000);
        if (internetBankingTokenizationCountDownTimerGraph.segments != null) {
            if (internetBankingTokenizationCountDownTimerGraph.segments.size() > 0) {
                final RectF bounds = internetBankingTokenizationCountDownTimerGraph.bounds;
                // Each segment with a non-zero sweep is drawn as a circle inside the graph bounds.
                // A zero sweep, for example a request with no time left, is skipped.
                for (int index = 0; index < internetBankingTokenizationCountDownTimerGraph.segments.size(); index++) {
                    final InternetBankingTokenizationCountDownTimerGraph.Segment slice = internetBankingTokenizationCountDownTimerGraph.segments.get(index);
                    final float startAngle = slice.start;
                    if (slice.sweep != 0.0F) {
                        // Whatever instant held before, it is false after this step, before each
                        // addCircle.
                        boolean animationPending = internetBankingTokenizationCountDownTimerGraph.instant;
                        if (animationPending) {
                            animationPending = false;
                        }
                        internetBankingTokenizationCountDownTimerGraph.instant = animationPending;
                        internetBankingTokenizationCountDownTimerGraph.addCircle(slice.color, startAngle,
                                slice.sweep, slice.gap, bounds, slice.offset,
                                slice.visible, slice.tag, slice.duration);
                    }
                }
            }
        }
        ((TextView)activity.findViewById(R.id.login_info_message_label)).setText(Html.fromHtml(this.pendingOutput.loginMessage));
        // One type adds the session name in front of the login time and browser/OS text. The
        // others use a two-argument format string.
        final String value = this.pendingOutput.confirmationType;
        String format;
        if (StringTable.get(14744).equals(value)) {
            format = String.format(StringTable.get(14747), this.pendingOutput.sessionName, this.pendingOutput.loginTimeInfoMessage, this.pendingOutput.browserAndOperatingSystemMessage);
        }
        else {
            format = String.format(StringTable.get(14748), this.pendingOutput.loginTimeInfoMessage, this.pendingOutput.browserAndOperatingSystemMessage);
        }
        ((TextView)activity.findViewById(R.id.login_metadata_label)).setText(format);
        // The label is looked up here, before the first updateCountdown call needs it.
        this.timeLeftLabel = (TextView)activity.findViewById(R.id.time_left_Label);
        // The label shows the starting value at once, instead of waiting for the timer's first
        // tick.
        this.updateCountdown(remainingSeconds);
        // A timer left from an earlier load, such as before onNewIntent, is stopped so that two
        // timers never run at once.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Ticks every 1000 ms for the remaining time. At 0 remaining time it finishes almost at
        // once and reports 0.
        this.countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000L) {
            @Override
            public final void onTick(final long n) {
                // Whole seconds by integer division: 29 400 ms shows 29. Ticks below one second
                // are skipped, so the 0 comes only from onFinish.
                if (n > 999L) {
                    activity.updateCountdown((int)(n / 1000L));
                }
            }

            @Override
            public final void onFinish() {
                // Zero marks the countdown as expired and, if no request is in flight, starts the
                // expired check.
                activity.updateCountdown(0);
            }
        }.start();
    }

    /**
     * First step of a confirm: a challenge request. On success its answer is passed to
     * sendChallengeAnswer, which sends the OTP request.
     */
    private void sendLogin(final InternetBankingTokenLoginInput internetBankingTokenLoginInput) {
        final InternetBankingConfirmLoginActivity activity = this;
        // The launcher holds the activity through a WeakReference.
        new ServiceLauncher(new WeakReference<>(this)).execute(internetBankingTokenLoginInput, new TokenLoginChallengeRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(final BaseOutputBean baseOutputBean) {
                // The challenge request's output is cast to the challenge output type.
                final InternetBankingTokenLoginChallengeOutput internetBankingTokenLoginChallengeOutput = (InternetBankingTokenLoginChallengeOutput)baseOutputBean;
                final String answer;
                // The challenge answer comes from a method that is resolved by reflection and cached.
                try {
                    // Separate cache key for the answer method, a static method that takes
                    // (Context, String). The first use looks it up and caches it.
                    Object answerMethod = ReflectionCache.methods.get(829043745);
                    if (answerMethod == null) {
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final int first = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 173;
                        final int second = 13 - View.MeasureSpec.getSize(0);
                        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        answerMethod = ((Class) ReflectionCache.loadClass(first, second,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 17389))).getMethod(StringTable.get(20832), Context.class, String.class);
                        ReflectionCache.methods.put(829043745, answerMethod);
                    }
                    // The answer is computed from this activity and the challenge the backend
                    // returned.
                    answer = (String) ((Method) answerMethod).invoke(null, activity, internetBankingTokenLoginChallengeOutput.challenge);
                }
                catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                activity.sendChallengeAnswer(answer);
            }
        }, new ServiceLauncher.ErrorCallback() {
            @Override
            public final void onError(final ErrorOutput set) {
                // Before expiry, an error other than the one specific id leaves the screen open:
                // loginInProgress is cleared so the user can retry and the popup only dismisses.
                // Otherwise the timer stops and the popup closes the page.
                if (!activity.countdownExpired && !StringTable.get(14742).equals(set.errorID)) {
                    activity.loginInProgress = false;
                    activity.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
                    return;
                }
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }
                activity.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Second step of a confirm: sends the computed answer as loginOtp along with the same
     * identifying fields as the challenge request.
     */
    private void sendChallengeAnswer(final String loginOtp) {
        // A callback that arrives after an end state has cleared the request sends nothing.
        if (this.pendingOutput == null) {
            return;
        }
        final InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
        internetBankingTokenLoginInput.loginOtp = loginOtp;
        final String methodName = StringTable.get(14696);
        final String deviceId;
        // The device id comes from a method that is resolved by reflection and cached.
        try {
            Object provider = ReflectionCache.methods.get(1723938301);
            if (provider == null) {
                provider = ((Class) ReflectionCache.loadClass(174 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        13 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (17388 - View.MeasureSpec.getSize(0)))).getMethod(methodName, (Class<?>[]) null);
                ReflectionCache.methods.put(1723938301, provider);
            }
            final Object source = ((Method) provider).invoke(null, (Object[]) null);
            Object getter = ReflectionCache.methods.get(-353776849);
            if (getter == null) {
                getter = ((Class) ReflectionCache.loadClass(174 - Color.red(0),
                        12 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (17387 - TextUtils.indexOf(StringTable.get(14697), '0')))).getMethod(methodName, Context.class);
                ReflectionCache.methods.put(-353776849, getter);
            }
            deviceId = (String) ((Method) getter).invoke(source, this);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        internetBankingTokenLoginInput.deviceId = deviceId;
        final String preferencesName = PreferenceStore.preferencesName;
        internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                ? this.getSharedPreferences(StringTable.get(14698), 0)
                : this.getSharedPreferences(preferencesName, 0)).getString(StringTable.get(14699), null);
        internetBankingTokenLoginInput.eventId = this.pendingOutput.eventId;
        internetBankingTokenLoginInput.actionSource = 1;
        internetBankingTokenLoginInput.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
        internetBankingTokenLoginInput.confirmationType = this.pendingOutput.confirmationType;
        // OTP request. On success, one type shows the confirm result view and the others close at
        // once.
        new ServiceLauncher(new WeakReference<>(this)).execute(internetBankingTokenLoginInput, new TokenLoginOtpRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(final BaseOutputBean baseOutputBean) {
                // Only this type stays open to show the confirm text and icon. Others finish
                // directly.
                if (InternetBankingConfirmLoginActivity.this.pendingOutput.confirmationType.equals(StringTable.get(20840))) {
                    InternetBankingConfirmLoginActivity.this.showResultView(R.string.biometric_page_confirm_text);
                    return;
                }
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        }, new ServiceLauncher.ErrorCallback() {
            @Override
            public final void onError(final ErrorOutput set) {
                // Same error rule as the challenge request: retry before expiry, close the page
                // after it or for the specific error id.
                if (!InternetBankingConfirmLoginActivity.this.countdownExpired && !StringTable.get(14742).equals(set.errorID)) {
                    InternetBankingConfirmLoginActivity.this.loginInProgress = false;
                    InternetBankingConfirmLoginActivity.this.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
                    return;
                }
                if (InternetBankingConfirmLoginActivity.this.countDownTimer != null) {
                    InternetBankingConfirmLoginActivity.this.countDownTimer.cancel();
                }
                InternetBankingConfirmLoginActivity.this.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Binds the cipher to the key under keyAlias for encryption. It returns false when the key
     * store or the key cannot be used, and the biometric path then shows no prompt.
     */
    private boolean initCipher() {
        try {
            // Transformation from the string table. Failure here is only logged, with a fallback
            // text when the message is empty.
            this.cipher = Cipher.getInstance(StringTable.get(14707));
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
            final String message = ex.getMessage();
                if (GBApplication.isLogEnabled()) {
                    String s = message;
                    if (TextUtils.isEmpty(message)) {
                        s = StringTable.get(14708);
                    }
                    Log.e(StringTable.get(14709), s);
                }
        }
        try {
            // The key store is loaded again before the key is read, so the key just generated is
            // found.
            this.keyStore.load(null);
            // Mode 1 is Cipher.ENCRYPT_MODE. getKey gets a null password, as Android keystore
            // entries need none.
            this.cipher.init(1, (SecretKey)this.keyStore.getKey(this.keyAlias, null));
            return true;
        }
        catch (CertificateException | IOException | KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException | InvalidKeyException ex2) {
            // Any checked key-store or key failure is reported as false and not thrown.
            return false;
        }
    }

    /**
     * Sends the user's non-confirm outcome as an action request. The resource id n, a reject,
     * cancel or biometric message, is shown in the result view on success for one type.
     */
    private void sendConfirmResult(final int n) {
        final InternetBankingConfirmLoginActivity activity = this;
        final InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
        final String methodName = StringTable.get(14710);
        final String deviceId;
        // The device id comes from a method that is resolved by reflection and cached.
        try {
            Object provider = ReflectionCache.methods.get(1723938301);
            if (provider == null) {
                final int first = 174 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                final int second = 13 - ExpandableListView.getPackedPositionType(0L);
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                provider = ((Class) ReflectionCache.loadClass(first, second,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 17387))).getMethod(methodName, (Class<?>[]) null);
                ReflectionCache.methods.put(1723938301, provider);
            }
            final Object source = ((Method) provider).invoke(null, (Object[]) null);
            Object getter = ReflectionCache.methods.get(-353776849);
            if (getter == null) {
                final float length = PointF.length(0.0F, 0.0F);
                getter = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 174,
                        13 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (17388 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                        .getMethod(methodName, Context.class);
                ReflectionCache.methods.put(-353776849, getter);
            }
            deviceId = (String) ((Method) getter).invoke(source, this);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        internetBankingTokenLoginInput.deviceId = deviceId;
        final String preferencesName = PreferenceStore.preferencesName;
        internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                ? this.getSharedPreferences(StringTable.get(14711), 0) : this.getSharedPreferences(preferencesName, 0))
                .getString(StringTable.get(14712), null);
        // pendingOutput must be non-null here. The callers run only while the confirm view is
        // active.
        internetBankingTokenLoginInput.eventId = this.pendingOutput.eventId;
        internetBankingTokenLoginInput.actionSource = 1;
        internetBankingTokenLoginInput.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
        internetBankingTokenLoginInput.confirmationType = this.pendingOutput.confirmationType;
        final ServiceLauncher launcher = new ServiceLauncher(new WeakReference<>(this));
        // The flag is set before the request starts, so expiry during it does not also send the
        // expired check.
        this.loginInProgress = true;
        launcher.execute(internetBankingTokenLoginInput, new TokenLoginActionRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(final BaseOutputBean baseOutputBean) {
                // The type whose name matches this key shows the passed message. The others finish
                // at once.
                if (InternetBankingConfirmLoginActivity.this.pendingOutput.confirmationType.equals(StringTable.get(20899))) {
                    InternetBankingConfirmLoginActivity.this.showResultView(n);
                    return;
                }
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        }, new ServiceLauncher.ErrorCallback() {
            @Override
            public final void onError(final ErrorOutput set) {
                // Same retry-or-close rule as the other user-started requests.
                if (!InternetBankingConfirmLoginActivity.this.countdownExpired && !StringTable.get(14742).equals(set.errorID)) {
                    InternetBankingConfirmLoginActivity.this.loginInProgress = false;
                    activity.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
                    return;
                }
                if (InternetBankingConfirmLoginActivity.this.countDownTimer != null) {
                    InternetBankingConfirmLoginActivity.this.countDownTimer.cancel();
                }
                InternetBankingConfirmLoginActivity.this.showErrorPopup(set, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Updates the seconds label, or handles expiry. At 0 with a request in flight, the countdown
     * is marked expired and the label shows 0 while the request finishes. At 0 with no request,
     * the expired check runs and the label is left as it was.
     */
    private void updateCountdown(final int n) {
        if (n == 0) {
            this.countdownExpired = true;
        }
        // Only an idle screen reports expiry itself. A pending request leaves the outcome to its
        // own callbacks.
        if (n == 0 && !this.loginInProgress) {
            this.sendExpiredCheck();
            return;
        }
        // Any non-zero value is shown as a plain number.
        this.timeLeftLabel.setText(String.valueOf(n));
    }

    /**
     * Tells the backend the request timed out, then shows the expired view whatever the result.
     * With no pending request it shows that view at once.
     */
    private void sendExpiredCheck() {
        // Nothing to report once the request has been cleared.
        if (this.pendingOutput == null) {
            this.showExpiredView();
            return;
        }
        final InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
        internetBankingTokenLoginInput.eventId = this.pendingOutput.eventId;
        final String methodName = StringTable.get(14700);
        final String probe = StringTable.get(14701);
        final String deviceId;
        // The device id comes from a method that is resolved by reflection and cached.
        try {
            Object provider = ReflectionCache.methods.get(1723938301);
            if (provider == null) {
                final int first = 174 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                final int second = 13 - TextUtils.indexOf(probe, probe);
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                provider = ((Class) ReflectionCache.loadClass(first, second,
                        (char) (17389
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod(methodName, (Class<?>[]) null);
                ReflectionCache.methods.put(1723938301, provider);
            }
            final Object source = ((Method) provider).invoke(null, (Object[]) null);
            Object getter = ReflectionCache.methods.get(-353776849);
            if (getter == null) {
                getter = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 174,
                        TextUtils.indexOf(probe, probe, 0) + 13, (char) (TextUtils.getOffsetBefore(probe, 0) + 17388)))
                        .getMethod(methodName, Context.class);
                ReflectionCache.methods.put(-353776849, getter);
            }
            deviceId = (String) ((Method) getter).invoke(source, this);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        internetBankingTokenLoginInput.deviceId = deviceId;
        final String preferencesName = PreferenceStore.preferencesName;
        internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                ? this.getSharedPreferences(StringTable.get(14702), 0) : this.getSharedPreferences(preferencesName, 0))
                .getString(StringTable.get(14703), null);
        // actionSource 2 marks this automatic expiry report, unlike the user-started requests,
        // which send 1.
        internetBankingTokenLoginInput.actionSource = 2;
        internetBankingTokenLoginInput.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
        internetBankingTokenLoginInput.confirmationType = this.pendingOutput.confirmationType;
        final InternetBankingConfirmLoginActivity values = this;
        // Success and error both lead to the expired view, so a failed report never leaves the
        // confirm buttons active.
        new ServiceLauncher(new WeakReference<>(this)).execute(internetBankingTokenLoginInput, new TokenLoginActionRequest(), new ServiceLauncher.SuccessCallback(){

            @Override
            public void onSuccess(BaseOutputBean baseOutputBean) {
                values.showExpiredView();
            }
        }, new ServiceLauncher.ErrorCallback(){

            @Override
            public void onError(ErrorOutput errorOutput) {
                values.showExpiredView();
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Swaps the container's content for the expire layout, with a message for the request type. It
     * clears the pending request here and in the store, and makes the confirm button in the new
     * layout close the screen.
     */
    private void showExpiredView() {
        this.viewState = ViewState.VIEW_STATE_EXPIRED;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.contentContainer != null) {
            this.contentContainer.removeAllViews();
        }
        // The new layout is attached to the same container, so later findViewById calls find the
        // new label and button.
        this.getLayoutInflater().inflate(R.layout.internet_banking_expire_login, this.contentContainer);
        final TextView textView = (TextView)this.findViewById(R.id.login_info_message_label);
        // Uses the field copy because pendingOutput may already be null. For an unknown type the
        // label keeps the layout's text.
        if (this.confirmationType.equals(StringTable.get(14704))) {
            textView.setText(R.string.internet_banking_expired_login_text);
        }
        else if (this.confirmationType.equals(StringTable.get(14705))) {
            textView.setText(R.string.internet_banking_expired_additional_confirm_text);
        }
        else if (this.confirmationType.equals(StringTable.get(14706))) {
            textView.setText(R.string.internet_banking_expired_biometry_text);
        }
        // Clearing both the local request and the store's challenge and request data means a later
        // load finds no request and finishes.
        this.pendingOutput = null;
        final ConfirmLoginRequestStore instance = ConfirmLoginRequestStore.getInstance();
        instance.pendingChallenge = null;
        instance.requestInfo = null;
        ((Button)this.findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        });
    }

    /**
     * Shows the backend result of a confirm or reject in the expire layout, then clears the
     * request the same way showExpiredView does.
     */
    private void showResultView(final int messageId) {
        // The EXPIRED state is shared with real expiry, so back finishes the screen and a new
        // intent reloads it.
        this.viewState = ViewState.VIEW_STATE_EXPIRED;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.contentContainer != null) {
            this.contentContainer.removeAllViews();
        }
        this.getLayoutInflater().inflate(R.layout.internet_banking_expire_login, this.contentContainer);
        ((TextView)this.findViewById(R.id.login_info_message_label)).setText(messageId);
        // Only the confirm message changes the icon. Other messages keep the layout's default
        // icon.
        if (messageId == R.string.biometric_page_confirm_text) {
            ((ImageView)this.findViewById(R.id.login_info_icon)).setImageResource(2131230897);
        }
        this.pendingOutput = null;
        final ConfirmLoginRequestStore instance = ConfirmLoginRequestStore.getInstance();
        instance.pendingChallenge = null;
        instance.requestInfo = null;
        ((Button)this.findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        });
    }

    /**
     * Clears the request and the in-flight flag and stops the timer before finishing, so no tick
     * or callback acts on a closed screen.
     */
    private void resetAndFinish() {
        this.pendingOutput = null;
        this.loginInProgress = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.finish();
    }

    /**
     * Inflates the confirm layout with no parent and keeps it as contentContainer. The base class
     * attaches the returned view.
     */
    @Override
    public final View createContentView() {
        this.contentContainer = (ViewGroup)this.getLayoutInflater().inflate(R.layout.internet_banking_login_confirm, null, false);
        return this.contentContainer;
    }

    /**
     * In an end state, back simply closes the screen. While the screen asks for confirmation, back
     * first sends an action request for the request and closes when it returns, with success or
     * error.
     */
    @Override
    public void onBackPressed() {
        final InternetBankingConfirmLoginActivity activity = this;
        // The same cleanup as resetAndFinish, done inline.
        if (this.viewState == ViewState.VIEW_STATE_EXPIRED) {
            this.pendingOutput = null;
            activity.loginInProgress = false;
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
                activity.finish();
            return;
        }
        // This path reads pendingOutput, which is set while the screen is in the confirm state.
        final InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
        internetBankingTokenLoginInput.eventId = this.pendingOutput.eventId;
        final String methodName = StringTable.get(14749);
        final String deviceId;
        // The device id comes from a method that is resolved by reflection and cached.
        try {
            Object provider = ReflectionCache.methods.get(1723938301);
            if (provider == null) {
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                final int first = 175 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                final int second = 12 - android.os.Process.getGidForName(StringTable.get(14750));
                final float length = PointF.length(0.0F, 0.0F);
                provider = ((Class) ReflectionCache.loadClass(first, second,
                        (char) (17388 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))).getMethod(methodName, (Class<?>[]) null);
                ReflectionCache.methods.put(1723938301, provider);
            }
            final Object source = ((Method) provider).invoke(null, (Object[]) null);
            Object getter = ReflectionCache.methods.get(-353776849);
            if (getter == null) {
                final int first = 174 - (ViewConfiguration.getScrollBarSize() >> 8);
                final float length = PointF.length(0.0F, 0.0F);
                final long uptimeMillis = SystemClock.uptimeMillis();
                getter = ((Class) ReflectionCache.loadClass(first, 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (17389 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod(methodName, Context.class);
                ReflectionCache.methods.put(-353776849, getter);
            }
            deviceId = (String) ((Method) getter).invoke(source, this);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        internetBankingTokenLoginInput.deviceId = deviceId;
        final String preferencesName = PreferenceStore.preferencesName;
        internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                ? this.getSharedPreferences(StringTable.get(14751), 0) : this.getSharedPreferences(preferencesName, 0))
                .getString(StringTable.get(14752), null);
        // Back is sent with actionSource 1, as a user action.
        internetBankingTokenLoginInput.actionSource = 1;
        internetBankingTokenLoginInput.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
        internetBankingTokenLoginInput.confirmationType = this.pendingOutput.confirmationType;
        // Both outcomes close the screen. An error shows no popup of its own here.
        new ServiceLauncher(new WeakReference<>(this)).execute(internetBankingTokenLoginInput, new TokenLoginActionRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(final BaseOutputBean baseOutputBean) {
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        }, new ServiceLauncher.ErrorCallback() {
            @Override
            public final void onError(final ErrorOutput set) {
                InternetBankingConfirmLoginActivity.this.resetAndFinish();
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * A new intent only matters after an end state: the confirm layout is rebuilt in the container
     * and the new stored request is loaded. In the confirm state the intent is ignored.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Switching back to CONFIRM first makes back and later intents treat the reloaded screen
        // as active.
        if (this.viewState == ViewState.VIEW_STATE_EXPIRED) {
            this.viewState = ViewState.VIEW_STATE_CONFIRM;
            if (this.contentContainer != null) {
                this.contentContainer.removeAllViews();
            }
            // Inflated into the existing container, since loadConfirmation looks views up by id
            // and reads contentContainer's context.
            this.getLayoutInflater().inflate(R.layout.internet_banking_login_confirm, this.contentContainer);
            this.loadConfirmation();
        }
    }

    /**
     * This screen reports its session as valid without checking anything.
     */
    @Override
    public final boolean isSessionValid() {
        return true;
    }

    /**
     * This screen ignores outputs passed to this hook. Its own requests are handled in their
     * callbacks.
     */
    @Override
    public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseOutputBean2) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
        // exceptions pass through. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
