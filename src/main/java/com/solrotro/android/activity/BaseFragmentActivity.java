/*
 * Connects each activity that extends it to the shared TimeoutManager session clock, filters rapid
 * repeat taps, and manages tagged dialog fragments. onPause stores when the app left the
 * foreground. onResume compares that time with now, fires any background timeout through the
 * registered listener, restarts the timer, and then registers this activity as the listener
 * through a weak reference. A foreground timeout opens showTimeoutDialog. Its countdown ticks
 * arrive in onCountdownTick, which rewrites the message and logs out at zero, and onReset
 * dismisses the dialog. Permission results go to optional callback interfaces before a denial
 * snackbar is shown.
 */
package com.solrotro.android.activity;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.application.LogoutType;
import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.application.TimeoutManager$4;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.dialog.ProgressDialogFragment;
import com.solrotro.android.fragment.BaseFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;

import hooks.android.StringTable;

import common.ClickGuard;
import common.R;
import common.ViewCleaner;
import o.ContinuationConsumer;

public abstract class BaseFragmentActivity extends AppCompatActivity implements TimeoutManager.TimeoutListener, BaseFragment.ErrorPopupListener, ClickGuard {

    /**
     * Empty hook that subclasses override. It is called here when the countdown reaches zero and
     * when the warning dialog's negative button is pressed.
     */
    protected void logout(LogoutType logoutType) {
    }

    /**
     * Time in milliseconds of the last accepted click, where 0 means none yet, so the first click
     * always passes. It is read from the saved-state bundle in onCreate and written to it in
     * onSaveInstanceState.
     */
    private long lastClickTime = 0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a 32-bit RGBA surface for the window.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        if (savedInstanceState != null) {
            lastClickTime = savedInstanceState.getLong(StringTable.get(23016));
        }
    }

    /**
     * Every resource lookup through this activity goes to the application's Resources, so the
     * fontScale change in onResume acts on that shared configuration.
     */
    @Override public Resources getResources() {
        return GBApplication.getInstance().getResources();
    }

    @Override public void onResume() {
        super.onResume();

        TimeoutManager instance = TimeoutManager.getInstance();
        // Runs only when timeouts are enabled. It clears the suspended flag set in onPause and
        // measures how long the app was away, using the time onPause stored.
        if (TimeoutManager.enabled) {
            instance.suspended = false;
            if (instance.backgroundTime != null) {
                // The absolute value keeps the gap non-negative even if the device clock moved
                // backwards. Example: paused at 10:00:00 and resumed at 10:05:00 gives 300000 ms.
                final long differenceMillis = Math.abs(instance.backgroundTime.getTime() - Calendar.getInstance().getTime().getTime());

                // The inactivity clock is reset before the gap is judged, so a foreground timeout
                // does not fire right after returning.
                instance.resetTimeout();
                // Without login, any absence longer than 60 seconds reports
                // BACKGROUND_INACTIVE_MAX.
                if (TimeoutManager.TimerType.APP_WITHOUT_LOGIN.equals(instance.timerType)) {
                    if (differenceMillis > 60000L &&
                        instance.listenerRef != null &&
                        instance.listenerRef.get() != null) {
                        // The listener here is still whichever activity registered last, because
                        // this activity registers itself only further down in onResume.
                        instance.listenerRef.get().onTimeout(TimeoutManager.TimeoutType.BACKGROUND_INACTIVE_MAX);
                    }
                } else if (TimeoutManager.TimerType.APP_WITH_LOGIN.equals(instance.timerType)) {
                    // With login, an absence over 1200000 ms (20 minutes) is
                    // BACKGROUND_INACTIVE_MAX, and one over 240000 ms (4 minutes) is
                    // BACKGROUND_INACTIVE. Example: 300000 ms fails the first test and passes the
                    // second.
                    if (differenceMillis > 1200000L &&
                        instance.listenerRef != null &&
                        instance.listenerRef.get() != null) {
                        instance.listenerRef.get().onTimeout(TimeoutManager.TimeoutType.BACKGROUND_INACTIVE_MAX);
                    } else if (differenceMillis > 240000L &&
                               instance.listenerRef != null &&
                               instance.listenerRef.get() != null) {
                        instance.listenerRef.get().onTimeout(TimeoutManager.TimeoutType.BACKGROUND_INACTIVE);
                    }
                }
            }
            // Restarts the timer with its current type once the background check is done.
            instance.startTimer(instance.timerType);
        }

        TimeoutManager instance2 = TimeoutManager.getInstance();
        // Swaps the listener under the manager's monitor. The finally block installs this activity
        // even if clearing the old reference throws or timeouts are disabled. A weak reference
        // lets the manager point at the activity without keeping it alive.
        synchronized (instance2) {
            try {
                if (TimeoutManager.enabled &&
                    instance2.listenerRef != null) {
                    try {
                        instance2.listenerRef.clear();
                    } catch (Exception ignored) {
                    } finally {
                        instance2.listenerRef = null;
                    }
                }
            } finally {
                instance2.listenerRef = new WeakReference<>(BaseFragmentActivity.this);
            }
        }
        // Sets fontScale to 1.0 on the configuration returned by getResources on every resume.
        getResources().getConfiguration().fontScale = 1.0f;
    }

    @Override public void onPause() {
        TimeoutManager instance = TimeoutManager.getInstance();
        // Marks the manager suspended and stamps the time the activity left the foreground, which
        // onResume compares against. This is done before super.onPause.
        if (TimeoutManager.enabled) {
            instance.suspended = true;
            instance.backgroundTime = Calendar.getInstance().getTime();
            instance.onBackgrounded();
        }
        super.onPause();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Adds a fixed string-table pair to the bundle before the superclass writes its own
            // state.
            outState.putString(StringTable.get(23017), StringTable.get(23018));
        }

        super.onSaveInstanceState(outState);
        outState.putLong(StringTable.get(23019), this.lastClickTime);
    }

    /**
     * Timeout warning dialog last built by showTimeoutDialog, null until then. onCountdownTick and
     * onReset read it.
     */
    private GTDialog activeDialog = null;

    public void dismissDialog() {
        // Synchronized on the activity, as showProgressDialog is, so a show and a dismiss cannot
        // interleave.
        synchronized (this) {
            Fragment f = null;
            try {
                // Flushes pending fragment transactions so that a dialog that was only just
                // committed can be found by its tag. Any failure is ignored.
                getSupportFragmentManager().executePendingTransactions();
            } catch (Throwable ignored) {
            }
            try {
                // Dismisses whatever fragment is registered under this tag. A fragment that is not
                // a DialogFragment fails the cast, and the exception is swallowed.
                f = getSupportFragmentManager().findFragmentByTag(StringTable.get(23015));
                if (f != null) {
                    ((DialogFragment) f).dismiss();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void showProgressDialog() {
        synchronized (this) {
            try {
                // Pending transactions are flushed only when the network is reported unavailable.
                if (!GBApplication.isNetworkAvailable()) {
                    getSupportFragmentManager().executePendingTransactions();
                }
            } catch (Throwable ignored) {
            }
            try {
                // Shows a new ProgressDialogFragment only when the lookup by tag returns null. The
                // tag passed to show comes from its own string-table entry.
                if (getSupportFragmentManager().findFragmentByTag(StringTable.get(23012)) == null) {
                    ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), StringTable.get(23013));
                }
            } catch (Throwable ignored) {
            }
        }

    }

    @Override public void onDestroy() {
        super.onDestroy();
        try {
            // After super.onDestroy, hands the content root to ViewCleaner. Child views are
            // cleared only when the root is a ViewGroup, and listeners are cleared in every case.
            // Errors are ignored.
            View view = findViewById(android.R.id.content);
            if (view != null) {

                if (view instanceof ViewGroup) {
                    ViewCleaner.clearChildViews((ViewGroup) view);
                }
                ViewCleaner.clearViewListeners(view);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final boolean isClickAllowed() {
        boolean z = false;

        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            // Accepts a click when none has been recorded or more than 750 ms have passed since
            // the last accepted one, then records it. Rejected clicks do not move the mark.
            // Example: clicks at 1000, 1500 and 1800 ms pass, fail (500 ms gap) and pass (800 ms
            // after 1000).
            if (this.lastClickTime == 0 || currentTimeMillis - this.lastClickTime > 750) {
                this.lastClickTime = currentTimeMillis;
                z = true;
            }
        }
        return z;
    }

    /**
     * Empty hook for every timeout type except FOREGROUND_INACTIVE.
     */
    public void handleTimeout(TimeoutManager.TimeoutType timeoutType) {
    }

    /**
     * The logged-in session is still in use: its inactivity clock starts again.
     */
    public void checkSession() {
        TimeoutManager.getInstance().resetTimeout();
    }

    @Override
    public final void onTimeout(final TimeoutManager.TimeoutType timeoutType) {
        // Foreground inactivity asks the user through the warning dialog. Every other type goes
        // straight to handleTimeout.
        if (TimeoutManager.TimeoutType.FOREGROUND_INACTIVE.equals(timeoutType)) {
            showTimeoutDialog();
        } else {
            handleTimeout(timeoutType);
        }
    }

    private String formatCountdownText(int count) {
        String countStr;

        // Counts below 10 take one string-table prefix and counts of 10 or more take another, with
        // the number appended. Example: 7 uses the first prefix and 15 the second.
        if (count < 10) {
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(23010));
            stringBuilder.append(String.valueOf(count));
            countStr = stringBuilder.toString();
        } else {
            StringBuilder stringBuilder2 = new StringBuilder(StringTable.get(23011));
            stringBuilder2.append(String.valueOf(count));
            countStr = stringBuilder2.toString();
        }
        // The formatted text can carry HTML, which onCountdownTick renders through Html.fromHtml.
        return String.format(getString(R.string.session_timeout_message), countStr);
    }

    @Override
    public final boolean isLoggedIn() {
        return GBApplication.getInstance().isLoggedIn();
    }

    @Override
    public final void onCountdownTick(final int countdown) {
        try {
            // Acts only while the warning dialog exists and reports that it shows as a dialog. Any
            // error in the update is swallowed.
            if (activeDialog != null && activeDialog.getShowsDialog()) {
                // At zero or below, the user is logged out before the dialog is dismissed, and the
                // text is not updated.
                if (countdown <= 0) {
                    logout(LogoutType.NORMAL);
                    activeDialog.dismiss();
                    return;
                }
                TextView messageTextView;
                GTDialog activeDialog1 = this.activeDialog;
                String text = formatCountdownText(countdown);
                // The message view depends on the dialog layout. The vertical OK/Cancel layout has
                // its own message id, and other layouts use android.R.id.message.
                if (GTDialog.GTDialogContentType.TYPE_OK_CANCEL_VERTICAL == activeDialog1.contentType) {
                    messageTextView = activeDialog1.createdDialog.findViewById(R.id.dialog_vertical_message);
                } else {
                    messageTextView = activeDialog1.createdDialog.findViewById(android.R.id.message);
                }
                try {
                    messageTextView.setText(Html.fromHtml(text));
                } catch (Exception e) {
                    // Falls back to the raw text when HTML parsing throws.
                    messageTextView.setText(text);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onReset() {
        try {
            // Called when the manager resets. It dismisses the warning dialog if one was ever
            // created and ignores any error.
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Display timeout warning dialog with countdown to auto-logout
     */
    public void showTimeoutDialog() {
        // The opening message uses the countdown seconds the manager currently reports.
        String df = formatCountdownText(TimeoutManager.getInstance().getCountdownSeconds());
        activeDialog = GTDialog.createWithLabels(
                getString(R.string.session_timeout_title),
                df,
                GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL,
                GTDialog.GTDialogType.DEFAULT,
                getString(R.string.session_timeout_continue),
                getString(R.string.session_timeout_logout)
        );
        activeDialog.showIcon = true;
        // Not cancelable, so back and outside taps do not close it, and only the two buttons do.
        activeDialog.setCancelable(false);

        final BaseFragmentActivity activity = this;
        activeDialog.resultListener = new GTDialog.ResultListener() {
            @Override
            public final void onResult(int result) {
                try {
                    // Dismisses first, so the dialog closes whichever button was pressed.
                    if (activeDialog != null && activeDialog.getShowsDialog()) {
                        activeDialog.dismiss();
                    }
                } catch (Throwable ignored) {
                }
                // Continue counts a retry, clears the countdown flag and stamps the interaction
                // time. The logout button ends the session through the activity's logout.
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    TimeoutManager instance = TimeoutManager.getInstance();
                    if (TimeoutManager.enabled) {
                        instance.retryCount++;
                        instance.countdownActive = false;
                        instance.lastInteraction = Calendar.getInstance().getTime();
                    }
                } else if (result == DialogInterface.BUTTON_NEGATIVE) {
                    activity.logout(LogoutType.NORMAL);
                }
            }
        };

        activeDialog.show(getSupportFragmentManager(), StringTable.get(23014));

        TimeoutManager instance = TimeoutManager.getInstance();
        if (TimeoutManager.enabled) {
            // Cancels any running countdown before starting a new TimeoutManager$4 bound to the
            // manager, so the manager holds a single countdown timer.
            if (instance.countdownTimer != null) {
                instance.countdownTimer.cancel();
            }
            instance.countdownTimer = new TimeoutManager$4(instance);
            instance.countdownTimer.start();
        }
    }

    /**
     * Static accessor for a given activity's warning dialog.
     */
    static GTDialog getActiveDialog(BaseFragmentActivity activity) {
        return activity.activeDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allPermissionsGranted = true;
        String[] requestedPermissions = permissions;
        for (String permission : requestedPermissions) {
            // Rechecks each requested permission with checkSelfPermission instead of reading
            // grantResults, where -1 is PackageManager.PERMISSION_DENIED. It stops at the first
            // denial. An empty array leaves the result true.
            if (ContextCompat.checkSelfPermission(this, permission) == -1) {
                allPermissionsGranted = false;
                break;
            }
        }

        // An activity implementing ResultCallback receives the request code and the combined
        // outcome.
        if (this instanceof ContinuationConsumer.ResultCallback) {
            try {
                // keeps the IOException handler acceptable to the compiler
                if (false) {
                    throw (IOException) null;
                }
                ((ContinuationConsumer.ResultCallback) this).onResult(requestCode, allPermissionsGranted);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!allPermissionsGranted) {
            int rationaleMessageRes = 0;
            // On denial, a BaseCallback can supply its own message resource, and 0 means it
            // supplies none.
            if (this instanceof ContinuationConsumer.BaseCallback) {
                rationaleMessageRes = ((ContinuationConsumer.BaseCallback) this).getValue();
            }
            if (rationaleMessageRes != 0) {
                int titleRes = -2;
                // An ExtendedCallback replaces the default -2 argument with its getRequestCode
                // value.
                if (this instanceof ContinuationConsumer.ExtendedCallback) {
                    titleRes = ((ContinuationConsumer.ExtendedCallback) this).getRequestCode();
                }
                ContinuationConsumer.showPermissionSnackbar(this, requestedPermissions, rationaleMessageRes, titleRes);

            } else if (requestCode != 103) {
                ContinuationConsumer.showPermissionSnackbar(this, requestedPermissions,
                        R.string.permission_denied_message,
                        -2);
            } else {
                ContinuationConsumer.showPermissionSnackbar(this, requestedPermissions,
                        R.string.permission_denied_message_alt,
                        -2);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
