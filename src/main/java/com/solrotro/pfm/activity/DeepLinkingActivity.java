/*
 * Handles an incoming link in two stages that share state through fields. restoreSavedState starts
 * an asynchronous application info request and then parses the intent's data Uri. If the path
 * matches, it reads link parameters; otherwise it reads two labelled values into a biometry info
 * text. Either way it derives pendingAction from the Uri. refreshOnResume then acts on
 * pendingAction: one fixed action starts the password change flow, and any other runs a reflective
 * check, opens BiometryActivity and finishes. resumeAllowed gates that second stage, so
 * restoreSavedState must run first, and a timeout in between cancels the navigation.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.login.BiometryActivity;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;

import hooks.android.StringTable;

import common.AppStartup;
import common.InitPopupPresenter;
import o.UriUtils;
import common.PublicApplicationInfoHandler;
import common.ReflectiveLoader;
import o.sendAccessibilityEvent;

/**
 * Reads the deep link url parameters and then opens the biometry page or
 * starts the password change flow.
 */
public class DeepLinkingActivity extends BaseActivity {

    /**
     * Set by restoreSavedState and cleared by handleTimeout or by an unusable link; refreshOnResume
     * does nothing while it is false, so a timed-out page never opens the next screen.
     */
    private boolean resumeAllowed = false;

    /**
     * Text before the name separator, cut after the first StringTable.get(15740) text; only filled
     * when the Uri path does not match.
     */
    String accountLabel;

    /**
     * Text after the name separator, cut the same way as accountLabel.
     */
    String accountValue;

    /**
     * Built from accountLabel and accountValue. It stays null on the matching-path branch and is
     * then passed as null to BiometryActivity.
     */
    String biometryInfoText;

    /**
     * Filled only on the matching-path branch. It stays null when the parsed map is null or lacks
     * the key.
     */
    public String linkId;

    /**
     * Path taken from the data Uri. refreshOnResume compares it with the password change action to
     * choose between the two flows.
     */
    private String pendingAction;

    /**
     * Query parameters of the rewritten Uri, kept only on the matching-path branch.
     */
    private HashMap<String, String> linkParams;

    @Override
    public final void restoreSavedState(Bundle savedInstanceState) {
        super.restoreSavedState(savedInstanceState);
        // The application info request runs asynchronously and the rest of this method does not
        // wait for it; only a successful result is stored in sendAccessibilityEvent, and errors are
        // dropped.
        PublicApplicationInfoInput input = InitPopupPresenter.buildAppInfoInput(this.getApplicationContext());
        ServiceLauncher launcher = new ServiceLauncher(new WeakReference<Context>(DeepLinkingActivity.this));
        launcher.execute(input, new PublicApplicationInfoHandler(), new ServiceLauncher.SuccessCallback() {
            @Override
            public void onSuccess(BaseOutputBean result) {
                ApplicationInitWithPopupInfo output = 
                        (ApplicationInitWithPopupInfo) result;
                sendAccessibilityEvent.put(StringTable.get(14608), output);
            }
        }, new ServiceLauncher.ErrorCallback() {
            @Override
            public void onError(ErrorOutput output) {
            }
        });

        // Runs right after the request is launched, not after it completes.
        AppStartup.init();

        // Set before parsing so the failure path below can clear it again. pendingAction is reset
        // so no earlier value survives into refreshOnResume.
        resumeAllowed = true;
        pendingAction = null;

        Intent intent = getIntent();
        Uri data = intent.getData();

        if (StringTable.get(15735).equals(data.getPath())) {
            // Every occurrence of the StringTable.get(15737) text becomes StringTable.get(15736)
            // before parsing. Both parseQueryMap and the later uriToPath call therefore see the
            // rewritten Uri.
            data = Uri.parse(data.toString().replace(StringTable.get(15737), StringTable.get(15736)));
            // check if there is a linkId parameter
            linkParams = (HashMap<String, String>) UriUtils.parseQueryMap(data);
            if (linkParams != null)
                linkId = linkParams.get(StringTable.get(15738));

        } else {
            // parse uri content
            String urlParams = data.toString();
            // If the marker is absent, indexOf gives -1 and substring(0) keeps the whole string.
            // If the marker is at index 10, substring(11) drops everything up to and including its
            // first character.
            int baseIndex = urlParams.indexOf(StringTable.get(15736));
            urlParams = urlParams.substring(baseIndex + 1);

            // The url must contain this name separator; otherwise the page is closed.
            int nameSeperator = urlParams.indexOf(StringTable.get(15739));
            if (nameSeperator < 0) {
                resumeAllowed = false;
                finish();
                return;
            }

            // The same -1 + 1 = 0 rule applies to both cuts: when the StringTable.get(15740) text
            // is missing, the whole part is kept.
            accountLabel = urlParams.substring(0, nameSeperator);
            accountLabel = accountLabel.substring(accountLabel.indexOf(StringTable.get(15740)) + 1);

            accountValue = urlParams.substring(nameSeperator + 1);
            accountValue = accountValue.substring(accountValue.indexOf(StringTable.get(15740)) + 1);

            // The two values fill the placeholders of the biometry_info_text resource in that
            // order.
            biometryInfoText = getResources().getString(R.string.biometry_info_text, accountLabel, accountValue);
        }

        // Uses the rewritten Uri when the first branch ran, and the original Uri otherwise.
        pendingAction = UriUtils.uriToPath(data, false);
        // An empty or null path closes the page.
        if (TextUtils.isEmpty(pendingAction)) {
            finish();
        }
    }

    
    @Override
    public final void refreshOnResume() {
        super.refreshOnResume();

        // False after a timeout or an unusable link, so nothing is opened then.
        if (resumeAllowed) {
            String PASSWORD_CHANGE_ACTION = StringTable.get(15741);
            if (!pendingAction.equals(PASSWORD_CHANGE_ACTION)) {
                boolean checkPassed;
                try {
                    // methods are looked up reflectively once and cached
                    Object instanceGetter = ReflectiveLoader.methodCache.get(1723938301);
                    String offsetKey = StringTable.get(15742);
                    if (instanceGetter == null) {
                        // The loadClass arguments are computed from platform calls. The class
                        // found is asked for a no-argument method named by StringTable.get(15743).
                        instanceGetter = ((Class) ReflectiveLoader.loadClass(View.getDefaultSize(0, 0) + 174,
                                13 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (KeyEvent.keyCodeFromString(offsetKey) + 17388)))
                                .getMethod(StringTable.get(15743), null);
                        ReflectiveLoader.methodCache.put(1723938301, instanceGetter);
                    }
                    // Invoked with a null target, so the cached method is static. Its result is
                    // the object the check below is called on.
                    Object instance = ((Method) instanceGetter).invoke(null, null);
                    Object checkMethod = ReflectiveLoader.methodCache.get(-1616623923);
                    if (checkMethod == null) {
                        checkMethod = ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf(offsetKey, '0', 0) + 175,
                                AndroidCharacter.getMirror('0') - 35,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 17389)))
                                .getMethod(StringTable.get(15744), Context.class);
                        ReflectiveLoader.methodCache.put(-1616623923, checkMethod);
                    }
                    // Called with this activity as the Context; the Boolean result is unboxed.
                    checkPassed = (Boolean) ((Method) checkMethod).invoke(instance, this);
                } catch (Throwable e) {
                    // Method.invoke wraps failures of the called method. The cause is rethrown
                    // when present, so the original exception surfaces rather than the wrapper.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // Both branches open BiometryActivity with the same info text. Only the value
                // stored under StringTable.get(15745) depends on the check result.
                if (checkPassed) {
                    Intent intent = new Intent(getApplicationContext(), BiometryActivity.class);
                    intent.putExtra(StringTable.get(15746), biometryInfoText);
                    intent.putExtra(StringTable.get(15745), StringTable.get(15747));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), BiometryActivity.class);
                    intent.putExtra(StringTable.get(15746), biometryInfoText);
                    intent.putExtra(StringTable.get(15745), StringTable.get(15748));
                    startActivity(intent);
                }
            } else {
                // This page is not finished on this path.
                LoginLauncher.getInstance().startChangePassword(this);
            }

            // Finishes only after BiometryActivity has been started.
            if (!pendingAction.equals(PASSWORD_CHANGE_ACTION)) {
                finish();
            }
        }
    }

    @Override
    public final void handleTimeout(TimeoutManager.TimeoutType type) {
        super.handleTimeout(type);
        // Clearing the flag stops a later refreshOnResume from opening the next screen.
        resumeAllowed = false;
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
    public final int getToolbarTitleResId() {
        return 0;
    }

    @Override
    public final int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public final View createContentView() {
        // No content view is built; the page only routes to another screen.
        return null;
    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...), but the method
        // itself never returns.
        throw (T) thrown;
    }
}
