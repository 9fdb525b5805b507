/*
 * Sends request bundles as Intents to another package and matches the replies back by a numeric
 * request id. sendRequest stores an AsyncResultSource under a new id in pendingRequests. It sends
 * the intent through a received Messenger when one exists, and otherwise by broadcast or
 * startService, then arms a 30-second RequestTimeout. handleResponse pulls the id out of a reply
 * Intent, and deliverResult removes the matching entry and completes its result.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;
import core.ResultContinuation;

public class MessengerRequestClient {
    /**
     * Runs each task directly on the calling thread.
     */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    /**
     * Shared by all instances, created lazily under the class lock on the first send, and attached
     * to every outgoing intent.
     */
    private static PendingIntent appPendingIntent;
    /**
     * Counter for request ids, read and incremented only under the class lock.
     */
    private static int nextId;
    /** Pending requests by id; accessed only while synchronized on it. */
    final IndexedMap pendingRequests;
    /** Messenger on the main looper that receives replies. */
    private final Messenger replyMessenger;
    /**
     * A getType of 2 selects one action plus sendBroadcast; any other value selects another action
     * plus startService.
     */
    public final MessagingTarget target;
    /**
     * In handleResponse, group 1 of a match is the request id and group 2 is the value.
     */
    static final Pattern replyPattern = Pattern.compile(StringTable.get(1011));
    /**
     * Set together with serviceMessenger from a reply extra. When either is set, sendRequest sends
     * through it, preferring serviceMessenger.
     */
    com.google.android.gms.cloudmessaging.zzd messengerCompat;
    Messenger serviceMessenger;
    public final Context context;
    private final ScheduledExecutorService timeoutExecutor;

    public MessengerRequestClient(Context context) {
        this.pendingRequests = new IndexedMap();
        this.context = context;
        this.target = new MessagingTarget(context);
        this.replyMessenger = new Messenger(new o.RetrySchedulerHandler(this, Looper.getMainLooper()));
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        // A single scheduler thread serves the timeouts, and it may exit after 60 idle seconds, so
        // an idle client keeps no thread alive.
        scheduledThreadPoolExecutor.setKeepAliveTime(60, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.timeoutExecutor = scheduledThreadPoolExecutor;
    }

    /**
     * Accepts only a Message whose obj is an Intent and logs anything else. A reply may first
     * update serviceMessenger or messengerCompat. If its action matches the table action, its
     * request id is then read from one of two string extras, or from a third extra when both are
     * missing.
     */
    public static void handleResponse(MessengerRequestClient client, Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            // Set before the first extra is read, so that unparceling the extras uses this loader.
            intent.setExtrasClassLoader(new ExtrasClassLoader());
            if (intent.hasExtra(StringTable.get(1013))) {
                Parcelable parcelableExtra = intent.getParcelableExtra(StringTable.get(1014));
                if (parcelableExtra instanceof com.google.android.gms.cloudmessaging.zzd) {
                    client.messengerCompat = (com.google.android.gms.cloudmessaging.zzd) parcelableExtra;
                }
                if (parcelableExtra instanceof Messenger) {
                    client.serviceMessenger = (Messenger) parcelableExtra;
                }
            }
            Intent reply = (Intent) message.obj;
            String action = reply.getAction();
            // Replies with any other action are dropped, with a debug log only when logging is
            // enabled.
            if (!Objects.equals(action, StringTable.get(1015))) {
                if (Log.isLoggable(StringTable.get(1016), 3)) {
                    String text = StringTable.get(1017).concat(String.valueOf(action));
                    Log.d(StringTable.get(1018), text);
                    return;
                }
            } else {
                // The first key is tried, then the second, and a reply with neither goes to the
                // third-extra path.
                String stringExtra = reply.getStringExtra(StringTable.get(1019));
                if (stringExtra == null) {
                    stringExtra = reply.getStringExtra(StringTable.get(1020));
                }
                if (stringExtra == null) {
                    String otherExtra = reply.getStringExtra(StringTable.get(1021));
                    if (otherExtra == null) {
                        Log.w(StringTable.get(1022), StringTable.get(1023).concat(String.valueOf(String.valueOf(reply.getExtras()))));
                        return;
                    }
                    if (Log.isLoggable(StringTable.get(1024), 3)) {
                        String text = StringTable.get(1025).concat(otherExtra);
                        Log.d(StringTable.get(1026), text);
                    }
                    // The extra is delivered only when parts[1] equals the table marker. parts[2]
                    // is then the request id and parts[3] the value, minus one leading character
                    // when it starts with the table string. Any other split is logged as a
                    // warning.
                    if (otherExtra.startsWith(StringTable.get(1027))) {
                        String[] parts = otherExtra.split(StringTable.get(1028));
                        // parts[3] is read below, so four parts are needed
                        if (parts.length > 3 && Objects.equals(parts[1], StringTable.get(1029))) {
                            String requestId = parts[2];
                            String value = parts[3];
                            String trimmed = value.startsWith(StringTable.get(1030)) ? value.substring(1) : value;
                            client.deliverResult(requestId, reply.putExtra(StringTable.get(1031), trimmed).getExtras());
                            return;
                        }
                        String text = StringTable.get(1032).concat(otherExtra);
                        Log.w(StringTable.get(1033), text);
                        return;
                    }
                    // Otherwise the same extras go to every pending request. The monitor is
                    // reentrant, so deliverResult can lock it again; it removes each entry, so the
                    // loop runs from the last index.
                    synchronized (client.pendingRequests) {
                        for (int i = client.pendingRequests.size() - 1; i >= 0; i--) {
                            client.deliverResult((String) client.pendingRequests.keyAt(i), reply.getExtras());
                        }
                    }
                    return;
                }
                // matches requires the whole string to fit replyPattern, and a string that does
                // not fit is dropped.
                Matcher matcher = replyPattern.matcher(stringExtra);
                if (!matcher.matches()) {
                    if (Log.isLoggable(StringTable.get(1034), 3)) {
                        String text = StringTable.get(1035).concat(stringExtra);
                        Log.d(StringTable.get(1036), text);
                        return;
                    }
                } else {
                    String requestId = matcher.group(1);
                    String value = matcher.group(2);
                    // group(1) is null when that group took no part in the match, and then nothing
                    // is delivered.
                    if (requestId != null) {
                        Bundle extras = reply.getExtras();
                        extras.putString(StringTable.get(1037), value);
                        client.deliverResult(requestId, extras);
                    }
                }
            }
            return;
        }
        Log.w(StringTable.get(1038), StringTable.get(1039));
    }

    /**
     * Removes the entry for the id and completes its result with the bundle. An id with no entry,
     * for example one already removed by the completion listener, only logs a warning.
     */
    final void deliverResult(String requestId, Bundle bundle) {
        synchronized (this.pendingRequests) {
            AsyncResultSource source = (AsyncResultSource) this.pendingRequests.remove(requestId);
            if (source != null) {
                source.result.setResult(bundle);
                return;
            }
            StringBuilder sb = new StringBuilder(StringTable.get(1040));
            sb.append(requestId);
            Log.w(StringTable.get(1041), sb.toString());
        }
    }

    /** Returns a new unique request id. */
    private static String nextRequestId() {
        String num;
        // The class lock keeps ids unique across all instances: the first call returns "0", the
        // next "1".
        synchronized (MessengerRequestClient.class) {
            num = Integer.toString(nextId);
            nextId++;
        }
        return num;
    }

    public final AsyncResult sendRequest(Bundle bundle) {
        String requestId = nextRequestId();
        AsyncResultSource source = new AsyncResultSource<>();
        // The entry is registered before sending, so a reply that arrives right away finds it.
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(requestId, source);
        }
        Intent intent = new Intent();
        intent.setPackage(StringTable.get(1042));
        if (this.target.getType() == 2) {
            intent.setAction(StringTable.get(1043));
        } else {
            intent.setAction(StringTable.get(1044));
        }
        intent.putExtras(bundle);
        Context context = this.context;
        // Created once per process under the class lock, so concurrent first calls share one
        // PendingIntent.
        synchronized (MessengerRequestClient.class) {
            if (appPendingIntent == null) {
                Intent intent2 = new Intent();
                intent2.setPackage(StringTable.get(1045));
                appPendingIntent = PendingIntent.getBroadcast(context, 0, intent2, PendingIntents.baseFlags);
            }
        }
        intent.putExtra(StringTable.get(1046), appPendingIntent);
        StringBuilder sb = new StringBuilder(StringTable.get(1047));
        sb.append(requestId);
        sb.append(StringTable.get(1048));
        // The request id is placed between two table strings in this extra.
        intent.putExtra(StringTable.get(1049), sb.toString());
        if (Log.isLoggable(StringTable.get(1050), 3)) {
            String tag = StringTable.get(1051);
            String prefix = StringTable.get(1052);
            String extras = String.valueOf(intent.getExtras());
            StringBuilder sb2 = new StringBuilder(extras.length() + prefix.length());
            sb2.append(prefix);
            sb2.append(extras);
            Log.d(tag, sb2.toString());
        }
        // Added after the debug log, so the logged extras leave out the reply messenger.
        intent.putExtra(StringTable.get(1053), this.replyMessenger);
        // If send throws RemoteException, the request falls back to broadcast or startService
        // below, keeping the same id and entry.
        if (this.serviceMessenger != null || this.messengerCompat != null) {
            Message message = Message.obtain();
            message.obj = intent;
            try {
                Messenger messenger = this.serviceMessenger;
                if (messenger != null) {
                    messenger.send(message);
                } else {
                    this.messengerCompat.zzb(message);
                }
                // The timeout is armed only after a successful send. On completion, the listener
                // removes the entry and cancels the timeout without interrupting it.
                ScheduledFuture<?> timeout = this.timeoutExecutor.schedule(new RequestTimeout(source), 30, TimeUnit.SECONDS);
                source.result.addOnCompleteListener(DIRECT_EXECUTOR, completed -> {
                    synchronized (this.pendingRequests) {
                        this.pendingRequests.remove(requestId);
                    }
                    timeout.cancel(false);
                });
                return source.result;
            } catch (RemoteException e) {
                if (Log.isLoggable(StringTable.get(1054), 3)) {
                    Log.d(StringTable.get(1055), StringTable.get(1056));
                }
            }
        }
        if (this.target.getType() == 2) {
            this.context.sendBroadcast(intent);
        } else {
            this.context.startService(intent);
        }
        // Same timeout and cleanup as the Messenger path, for intents sent by broadcast or
        // startService.
        ScheduledFuture<?> timeout = this.timeoutExecutor.schedule(new RequestTimeout(source), 30, TimeUnit.SECONDS);
        source.result.addOnCompleteListener(DIRECT_EXECUTOR, completed -> {
            synchronized (this.pendingRequests) {
                this.pendingRequests.remove(requestId);
            }
            timeout.cancel(false);
        });
        return source.result;
    }

    /**
     * Resends the bundle only when firstResult succeeded and its result holds the table key. The
     * resent reply becomes null if it carries the other key. In every other case firstResult is
     * returned unchanged.
     */
    final AsyncResult chainRequest(Bundle bundle, AsyncResult firstResult) {
        if (firstResult.isSuccessful()) {
            Bundle firstReply = (Bundle) firstResult.getResult();
            if (firstReply != null && firstReply.containsKey(StringTable.get(1057))) {
                return sendRequest(bundle).continueWithExecutorTask(DIRECT_EXECUTOR, (ResultContinuation<Bundle, Object>) reply -> {
                    if (reply != null && reply.containsKey(StringTable.get(1012))) {
                        CompletableResult result = new CompletableResult<>();
                        result.setResult(null);
                        return result;
                    }
                    CompletableResult result = new CompletableResult<>();
                    result.setResult(reply);
                    return result;
                });
            }
        }
        return firstResult;
    }
}
