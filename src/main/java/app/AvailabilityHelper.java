/*
 * Shows error dialogs and posts error notifications for availability error codes on top of
 * AvailabilityBase, through one shared INSTANCE. The dialog paths build an AlertDialog in
 * createErrorDialog, attach a DialogListeners listener that starts the resolution intent, and show
 * it with showDialog as a dialog fragment. resolveError and notifyFailure turn a resolution into a
 * PendingIntent and pass it to postNotification, which picks the layout, the channel and the
 * notification id. registerPackageReceiver returns its receiver only when
 * PlatformUtils.isPackageUpdating is true.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zabx;

import hooks.android.StringTable;
import o.StyleableIds;

public final class AvailabilityHelper extends AvailabilityBase {
    private static final Object LOCK = new Object();
    public static final int baseCode = AvailabilityBase.BASE_CODE;
    public static final AvailabilityHelper INSTANCE = new AvailabilityHelper();
    /**
     * Cached notification channel id, read under LOCK; while it is null, postNotification uses a
     * fixed channel from the string table and makes sure that channel exists.
     */
    private String channelId;

    /**
     * Returns null for code 0, so callers can report that nothing was shown. Otherwise the
     * message, button text and title come from ErrorStrings, and the button or title is left out
     * when ErrorStrings returns null.
     */
    public static Dialog createErrorDialog(Context context, int errorCode, DialogListeners listener, OnCancelListener onCancel) {
        if (errorCode == 0) {
            return null;
        }
        AlertDialog.Builder builder;
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute and compares its resource entry name with a fixed name; only
        // on a match is the builder created with theme 5, otherwise the context's own theme
        // applies.
        context.getTheme().resolveAttribute(16843529, typedValue, true);
        if (StringTable.get(27836).equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        } else {
            builder = null;
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (onCancel != null) {
            builder.setOnCancelListener(onCancel);
        }
        String positiveText = ErrorStrings.getPositiveButtonText(context, errorCode);
        if (positiveText != null) {
            // The resolution listener is attached only to this button.
            builder.setPositiveButton(positiveText, listener);
        }
        String errorTitle = ErrorStrings.getErrorTitle(context, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        // A new exception is passed only so the warning carries the caller's stack trace; nothing
        // is thrown.
        Log.w(StringTable.get(27838), String.format(StringTable.get(27837), new Object[]{Integer.valueOf(errorCode)}), new IllegalArgumentException());
        return builder.create();
    }

    /**
     * A FragmentActivity gets a support-library fragment and any other Activity a framework
     * fragment; the tag names the fragment in its manager.
     */
    public static void showDialog(Activity activity, Dialog dialog, String tag, OnCancelListener cancelListener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, cancelListener).show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
            return;
        }
        ErrorDialogFragment.newInstance(dialog, cancelListener).show(activity.getFragmentManager(), tag);
    }

    /**
     * Passes through to AvailabilityBase unchanged; this override and the ones below only make the
     * inherited methods final.
     */
    @Override
    public final Intent getResolutionIntent(Context context, int errorCode, String packageName) {
        return super.getResolutionIntent(context, errorCode, packageName);
    }

    @Override
    public final PendingIntent getResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return super.getResolutionPendingIntent(context, errorCode, requestCode);
    }

    /**
     * Uses the fixed request code 30422 and no cancel listener; returns false when
     * createErrorDialog gives null, as it does for code 0.
     */
    public final boolean showDefaultErrorDialog(Activity activity, int errorCode) {
        Dialog dialog = createErrorDialog(activity, errorCode, DialogListeners.createActivityListener(activity, getResolutionIntent(activity, errorCode, StringTable.get(27839)), 30422), null);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, StringTable.get(27840), null);
        return true;
    }

    /**
     * The message is the one ErrorStrings gives for code 18, and the positive button has no
     * listener, so it only dismisses. The dialog is already showing when it is returned, which
     * lets the caller dismiss it later.
     */
    public final Dialog createProgressDialog(Activity activity, OnCancelListener onCancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton(StringTable.get(27843), null);
        AlertDialog dialog = builder.create();
        showDialog(activity, dialog, StringTable.get(27844), onCancelListener);
        return dialog;
    }

    public final boolean showErrorDialogForCode(Activity activity, int errorCode, int requestId, OnCancelListener onCancelListener) {
        Dialog dialog = createErrorDialog(activity, errorCode, DialogListeners.createActivityListener(activity, getResolutionIntent(activity, errorCode, StringTable.get(27841)), requestId), onCancelListener);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, StringTable.get(27842), onCancelListener);
        return true;
    }

    /**
     * Like showErrorDialogForCode, but the resolution goes through the FragmentHost with the fixed
     * request code 2.
     */
    public final boolean promptDialog(Activity activity, FragmentHost fragment, int errorCode, int requestCode, OnCancelListener cancelListener) {
        Dialog dialog = createErrorDialog(activity, errorCode, DialogListeners.createFragmentListener(fragment, getResolutionIntent(activity, errorCode, StringTable.get(27854)), 2), cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, StringTable.get(27855), cancelListener);
        return true;
    }

    /**
     * Returns false without posting when DeviceChecks.isDeviceBlocked is true or no resolution
     * exists; otherwise it posts a notification and returns true.
     */
    public final boolean resolveError(Context context, ConnectionResult result, int id) {
        if (DeviceChecks.isDeviceBlocked(context)) {
            return false;
        }
        PendingIntent resolution;
        // The result's own resolution is preferred; only without one is the base class asked, with
        // request code 0.
        if (result.hasResolution()) {
            resolution = result.getResolution();
        } else {
            resolution = super.getResolutionPendingIntent(context, result.getErrorCode(), 0);
        }
        if (resolution == null) {
            return false;
        }
        int errorCode = result.getErrorCode();
        // The resolution is wrapped in a GoogleApiActivity intent carrying id, and the outer
        // PendingIntent uses baseFlags plus one extra flag bit.
        PendingIntent pendingIntent = PendingIntents.createActivityIntent(context, 0, GoogleApiActivity.LM_(context, resolution, id, true), PendingIntents.baseFlags | 134217728);
        postNotification(context, errorCode, pendingIntent);
        return true;
    }

    @Override
    public final int getErrorStatus(Context context, int errorCode)
    {
        return super.getErrorStatus(context, errorCode);
    }

    @Override
    public final int getServicesStatus(Context context)
    {
        return super.getServicesStatus(context);
    }

    @Override
    public final boolean isKnownError(int errorCode)
    {
        return super.isKnownError(errorCode);
    }

    @Override
    public final String getErrorString(int errorCode)
    {
        return super.getErrorString(errorCode);
    }

    /**
     * A code with no resolution intent still reaches postNotification with a null PendingIntent,
     * and no notification is posted for it.
     */
    public final void notifyFailure(Context context, int errorCode) {
        Intent resolutionIntent = getResolutionIntent(context, errorCode, StringTable.get(27859));
        PendingIntent pendingIntent = resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, PendingIntents.baseFlags | 134217728);
        postNotification(context, errorCode, pendingIntent);
    }

    /**
     * There are three outcomes: code 18 only schedules a delayed message, a null intent posts
     * nothing, and every other case builds and posts a notification.
     */
    public final void postNotification(Context context, int errorCode, PendingIntent intent) {
        Log.w(StringTable.get(27846), String.format(StringTable.get(27845), new Object[]{Integer.valueOf(errorCode), null}), new IllegalArgumentException());
        if (errorCode == 18) {
            // ResolutionHandler gets message 1 after 120000 ms, that is two minutes.
            new ResolutionHandler(this, context).sendEmptyMessageDelayed(1, 120000);
        } else if (intent == null) {
            // Only code 6 is logged; other codes without an intent are dropped without a trace.
            if (errorCode == 6) {
                Log.w(StringTable.get(27847), StringTable.get(27848));
            }
        } else {
            String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
            String notificationText = ErrorStrings.getNotificationText(context, errorCode);
            Resources resources = context.getResources();
            Object systemService = context.getSystemService(StringTable.get(27849));
            // A missing notification service fails at once with a message, rather than later at
            // notify.
            if (systemService == null) {
                throw new NullPointerException(StringTable.get(27853));
            }
            NotificationManager notificationManager = (NotificationManager) systemService;
            Notifications.Builder style = new Notifications.Builder(context).setAutoCancel(true).setLocalOnly(true).setContentTitle(notificationTitle).setContentText((CharSequence) notificationText).setStyle(new Notifications.BigTextStyle().setBigContentTitle(notificationTitle));
            // With the watch feature, the notification uses the app icon and priority 2, and the
            // intent becomes an action button when actions are supported, or the tap target when
            // they are not. Other devices get the system warning icon, a ticker and the current
            // time.
            if (PlatformChecks.hasWatchFeature(context.getPackageManager())) {
                style.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
                if (PlatformChecks.supportsActions(context)) {
                    style.addAction(ResourceIds.notificationIds.actionId, resources.getString(ResourceIds.StyleableIds.actionLabel), intent);
                } else {
                    style.setContentIntent(intent);
                }
            } else {
                style.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(ResourceIds.StyleableIds.actionTitle)).setWhen(System.currentTimeMillis()).setContentIntent(intent).setContentText((CharSequence) notificationText);
            }
            int notificationId;
            if (Build.VERSION.SDK_INT >= 26) {
                if (Build.VERSION.SDK_INT >= 26) {
                    String channel;
                    String channelName;
                    synchronized (LOCK) {
                        channel = this.channelId;
                    }
                    // With no cached id, the fixed channel is created with importance 4 when
                    // missing. It is registered again when its stored name differs from the
                    // current localized name, because createNotificationChannel updates the name
                    // of an existing channel.
                    if (channel == null) {
                        channel = StringTable.get(27850);
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(StringTable.get(27851));
                        channelName = ErrorStrings.getChannelName(context);
                        if (notificationChannel == null) {
                            notificationChannel = new NotificationChannel(StringTable.get(27852), channelName, 4);
                            notificationManager.createNotificationChannel(notificationChannel);
                        } else if (!channelName.contentEquals(notificationChannel.getName())) {
                            notificationChannel.setName(channelName);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                    }
                    style.setChannelId(channel);
                } else {
                    throw new IllegalStateException();
                }
            }
            Notification notification = style.build();
            // Codes 1, 2 and 3 share one notification id and clear
            // sCanceledAvailabilityNotification; every other code shares a second id. A new
            // notification therefore replaces the previous one in its group.
            if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
                notificationId = 39789;
            } else {
                PlatformUtils.sCanceledAvailabilityNotification.set(false);
                notificationId = 10436;
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * The receiver is registered before the check, so a broadcast sent while the check runs still
     * reaches it. When the check fails, onUnavailable runs at once and null is returned.
     */
    public final zabx registerPackageReceiver(Context context, ReceiverCallback callback) {
        IntentFilter intentFilter = new IntentFilter(StringTable.get(27856));
        intentFilter.addDataScheme(StringTable.get(27857));
        zabx receiver = new zabx(callback);
        context.registerReceiver(receiver, intentFilter);
        receiver.F(context);
        if (PlatformUtils.isPackageUpdating(context, StringTable.get(27858))) {
            return receiver;
        }
        callback.onUnavailable();
        receiver.getCharacterSetECIByName();
        return null;
    }

    public static AvailabilityHelper getInstance() {
        return INSTANCE;
    }
}
