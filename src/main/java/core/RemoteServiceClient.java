/*
 * Keeps one bound connection to a remote service behind a numbered state: 1 idle, 2 and 3 binding,
 * 4 connected with a service object held, and 5, which makes getService throw DeadObjectException.
 * connect stores the result callback and moves to state 2, whose setState branch unbinds any
 * earlier listener, builds ConnectionArgs and asks ServiceBinder to bind. disconnect cancels
 * pending requests, drops serviceInterface and returns to state 1, which unbinds. connectionCount
 * works as a generation number and is sent as arg1 of each message posted to handler, tagging the
 * attempt it belongs to. stateLock guards state and service, serviceLock guards serviceInterface,
 * and pendingRequests is guarded by its own monitor.
 */
package core;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.StringTable;

/**
 * Subclasses give the interface descriptor, service name and binder conversion through the
 * abstract methods; T is the type handed to onServiceConnected and returned by getService.
 */
public abstract class RemoteServiceClient<T extends IInterface> {
    public static final String[] NAMES = {StringTable.get(6052), StringTable.get(6053)};
    private final Context context;
    /**
     * Volatile because disconnect(String) writes it and getDisconnectMessage reads it without
     * taking any lock.
     */
    private volatile String disconnectMessage = null;
    /**
     * Guards state and service; setState holds it for the whole transition, binding and unbinding
     * included, so concurrent transitions run one after another.
     */
    final Object stateLock = new Object();
    private final Object serviceLock = new Object();
    private IInterface service;
    private ServiceInterface serviceInterface;
    private ServiceListener serviceListener;
    /**
     * Guarded by synchronizing on the list itself, as disconnect does; package code reaches it
     * through getPendingRequests.
     */
    private final ArrayList pendingRequests = new ArrayList<>();
    /**
     * Starts at 1 (idle); the values 1 to 5 are the ones dump prints by name.
     */
    int state = 1;
    private ConnectionResult connectionResult = null;
    /**
     * Set by onConnectionLost when the loss comes during state 3; once true, canUseLocalService
     * returns false.
     */
    boolean cancelled = false;
    /**
     * Volatile; each getter copies it into a local once, so the null check and the read use the
     * same object.
     */
    volatile com.google.android.gms.common.internal.zzk connectionInfo = null;
    protected ConnectionResultCallback connectionCallbacks;
    private final int clientVersion;
    private final VersionInfo versionInfo;
    ConnectionArgs connectionArgs;
    /**
     * Generation of the connection; raised by disconnect and whenever setState unbinds an earlier
     * listener before binding again.
     */
    protected AtomicInteger connectionCount = new AtomicInteger(0);
    private final Looper looper;
    final Handler handler;
    private final ConnectionFailedListener connectionFailedListener;
    private final GmsCallbacks gmsCallbacks;
    private final String fallbackName;
    /**
     * This and the other timestamps below stay 0 until their event occurs; dump prints a line only
     * for values above 0.
     */
    private long connectedTime;
    private int lastFailReason;
    private long lastFailTime;
    private int errorCode;
    private long errorTime;
    private final ServiceBinder serviceBinder;
    private volatile String requestedName;
    private static final Feature[] NO_FEATURES = new Feature[0];

    /**
     * Reads state under stateLock but posts outside it. In state 3 it sets cancelled and posts
     * what 5; any other state posts what 4. Both carry the current generation as arg1 and 16 as
     * arg2.
     */
    static void onConnectionLost(RemoteServiceClient client, int code) {
        int state;
        synchronized (client.stateLock) {
            state = client.state;
        }
        int what;
        if (state == 3) {
            client.cancelled = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.connectionCount.get(), 16));
    }

    /**
     * Check and update run under the same lock, so no other transition can slip between them;
     * setState takes stateLock again, which Java monitors allow. Example: state 2, expected 2, new
     * 4 sets state 4 and returns true; state 1, expected 2 leaves state alone and returns false.
     */
    static boolean compareAndSetState(RemoteServiceClient client, int expectedState, int newState, IInterface service) {
        synchronized (client.stateLock) {
            boolean changed;
            if (client.state != expectedState) {
                changed = false;
            } else {
                client.setState(newState, service);
                changed = true;
            }
            return changed;
        }
    }

    // A service object is held exactly when the state is 4.
    final void setState(int state, IInterface service)
    {
        Checks.checkArgument((state == 4) == (service != null));
        synchronized (stateLock) {
            this.state = state;
            this.service = service;
            // State 1 unbinds, states 2 and 3 bind again, state 4 reports the service, and 5 or
            // any other value only stores state and service.
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state == 4) {
                        Checks.checkNotNull(service);
                        onServiceConnected((T) service);
                    }
                } else {
                    // A listener still set means an earlier binding is live; it is unbound and the
                    // generation raised so work tagged with the old number no longer matches
                    // connectionCount.
                    ServiceListener listener = serviceListener;
                    if (listener != null) {
                        ConnectionArgs args = connectionArgs;
                        if (args != null) {
                            String packageName = args.getPackageName();
                            String action = args.getAction();
                            String message = new StringBuilder(StringTable.get(6058)).append(packageName)
                                    .append(StringTable.get(6059)).append(action).toString();
                            Log.e(StringTable.get(6060), message);
                            ServiceBinder serviceBinder = this.serviceBinder;
                            String boundPackage = connectionArgs.getPackageName();
                            Checks.checkNotNull(boundPackage);
                            serviceBinder.unbind(boundPackage, connectionArgs.getAction(), 4225, listener,
                                    getClientClassName(), connectionArgs.useDynamicLookup());
                            connectionCount.incrementAndGet();
                        }
                    }
                    int generation = connectionCount.get();
                    // The new listener captures the generation read just before it, after any
                    // increment above.
                    ServiceListener newListener = serviceListener = new ServiceListener(this, generation);
                    ConnectionArgs args;
                    // The override path needs state 3 and a non-null getServiceActionOverride, and
                    // binds inside this app's own package; otherwise getServiceAction supplies the
                    // package argument, getServiceName the action, and isNewApiSupported the
                    // dynamic lookup flag.
                    if (this.state == 3 && getServiceActionOverride() != null) {
                        String packageName = getContext().getPackageName();
                        String action = getServiceActionOverride();
                        args = new ConnectionArgs(packageName, action, true, 4225, false);
                    } else {
                        String packageName = getServiceAction();
                        String action = getServiceName();
                        boolean dynamicLookup = isNewApiSupported();
                        args = new ConnectionArgs(packageName, action, false, 4225, dynamicLookup);
                    }
                    connectionArgs = args;
                    // Dynamic lookup with getMinApkVersion below 17895000 throws
                    // IllegalStateException naming the package, before any bind is tried.
                    if (args.useDynamicLookup() && getMinApkVersion() < 17895000) {
                        ConnectionArgs current = connectionArgs;
                        String message = StringTable.get(6061).concat(String.valueOf(current.getPackageName()));
                        throw new IllegalStateException(message);
                    }
                    ServiceBinder serviceBinder = this.serviceBinder;
                    String packageName = connectionArgs.getPackageName();
                    Checks.checkNotNull(packageName);
                    String action = connectionArgs.getAction();
                    String clientName = getClientClassName();
                    boolean dynamicLookup = connectionArgs.useDynamicLookup();
                    Executor executor = getExecutor();
                    // A failed bind leaves state as it is and only posts error 16 tagged with the
                    // current generation.
                    if (!serviceBinder.bind(new ServiceEndpoint(packageName, action, 4225, dynamicLookup), newListener,
                            clientName, executor)) {
                        String failedPackage = connectionArgs.getPackageName();
                        String failedAction = connectionArgs.getAction();
                        String message = new StringBuilder(StringTable.get(6062)).append(failedPackage)
                                .append(StringTable.get(6063)).append(failedAction).toString();
                        Log.w(StringTable.get(6064), message);
                        sendErrorMessage(16, null, connectionCount.get());
                    }
                }
            } else {
                // Clearing the listener after unbinding means a later state 1 or a fresh bind does
                // not unbind the same listener twice.
                ServiceListener listener = serviceListener;
                if (listener != null) {
                    ServiceBinder serviceBinder = this.serviceBinder;
                    String packageName = connectionArgs.getPackageName();
                    Checks.checkNotNull(packageName);
                    serviceBinder.unbind(packageName, connectionArgs.getAction(), 4225, listener, getClientClassName(),
                            connectionArgs.useDynamicLookup());
                    serviceListener = null;
                }
            }
        }
    }

    /**
     * True only when not cancelled, both the descriptor and the override action are non-empty, and
     * Class.forName can load the descriptor; ClassNotFoundException counts as false.
     */
    static boolean canUseLocalService(RemoteServiceClient client) {
        if (!client.cancelled && !TextUtils.isEmpty(client.getInterfaceDescriptor())
                && !TextUtils.isEmpty(client.getServiceActionOverride())) {
            try {
                Class.forName(client.getInterfaceDescriptor());
                return true;
            } catch (ClassNotFoundException e) {}
        }
        return false;
    }

    /**
     * Stores info first; only when telemetry is requested is the result of zzd.zza(), or null when
     * zzd is null, pushed into the TelemetryConfigManager instance.
     */
    static void setConnectionInfo(RemoteServiceClient client, com.google.android.gms.common.internal.zzk info) {
        client.connectionInfo = info;
        if (client.isTelemetryRequested()) {
            ConnectionTelemetryConfiguration telemetry = info.zzd;
            TelemetryConfigManager.getInstance().update(telemetry == null ? null : telemetry.zza());
        }
    }

    /**
     * The generation is raised first, then each pending request is cancelled under the list lock,
     * then serviceInterface is dropped under serviceLock, then setState(1) unbinds. Each lock is
     * taken alone, never nested.
     */
    public void disconnect()
    {
        connectionCount.incrementAndGet();
        synchronized (pendingRequests) {
            int size = pendingRequests.size();
            for (int i = 0; i < size; i++) {
                ((PendingRequest) pendingRequests.get(i)).cancel();
            }
            pendingRequests.clear();
        }
        synchronized (serviceLock) {
            serviceInterface = null;
        }
        setState(1, null);
    }

    public void connect(ConnectionResultCallback connectionCallbacks)
    {
        // A null callback is rejected, and the callback is stored before setState(2) so it is in
        // place once binding starts.
        Checks.checkNotNull(connectionCallbacks, StringTable.get(6065));
        this.connectionCallbacks = connectionCallbacks;
        setState(2, null);
    }

    public Intent getSignInIntent()
    {
        // Throws unless a subclass overrides it.
        throw new UnsupportedOperationException(StringTable.get(6067));
    }

    protected void onServiceConnected(T serviceInterface)
    {
        // Runs from setState(4) with stateLock held; overrides that skip super leave connectedTime
        // at 0 and dump omits the connected line.
        connectedTime = System.currentTimeMillis();
    }

    protected void sendCallbackMessage(int statusCode, IBinder binder, Bundle extras, int generation)
    {
        BindResultCallback callback = new BindResultCallback(this, statusCode, binder, extras);
        // Message what 1, arg1 the generation, arg2 -1, with the callback as obj.
        Message message = handler.obtainMessage(1, generation, -1, callback);
        handler.sendMessage(message);
    }

    protected final void sendErrorMessage(int statusCode, Bundle resolutionIntent, int generation)
    {
        ErrorCallback callback = new ErrorCallback(this, statusCode, null);
        // Message what 7, arg1 the generation, arg2 -1, with an ErrorCallback for statusCode as
        // obj.
        Message message = handler.obtainMessage(7, generation, -1, callback);
        handler.sendMessage(message);
    }

    protected boolean isNewApiSupported()
    {
        // With the default getMinApkVersion this compares VersionInfo.VERSION_CODE against
        // 211700000.
        return getMinApkVersion() >= 211700000;
    }

    protected Bundle createExtras()
    {
        return new Bundle();
    }

    public boolean isConnecting()
    {
        // States 2 and 3 both count as connecting; 4 does not.
        synchronized (stateLock) {
            int state = this.state;
            return state == 2 || state == 3;
        }
    }

    public int getMinApkVersion()
    {
        return VersionInfo.VERSION_CODE;
    }

    protected void setLastFailReason(int reason)
    {
        // dump prints reasons 1, 2 and 3 by name and any other value as a number, together with
        // lastFailTime.
        lastFailReason = reason;
        lastFailTime = System.currentTimeMillis();
    }

    public String getConnectionName()
    {
        // Returns the action only when connected and connectionArgs is set; every other case
        // throws RuntimeException.
        if (isConnected()) {
            ConnectionArgs args = connectionArgs;
            if (args != null) {
                return args.getAction();
            }
        }
        throw new RuntimeException(StringTable.get(6069));
    }

    public void dump(String indent, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        int state;
        IInterface service;
        // state and service are copied under stateLock and serviceInterface under serviceLock in
        // two separate steps, then written with no lock held, so the two copies may come from
        // different moments.
        synchronized (stateLock) {
            state = this.state;
            service = this.service;
        }
        ServiceInterface serviceInterface;
        synchronized (serviceLock) {
            serviceInterface = this.serviceInterface;
        }
        writer.append(indent).append(StringTable.get(6070));
        switch (state) {
            case 1:
                writer.print(StringTable.get(6076));
                break;
            case 2:
                writer.print(StringTable.get(6075));
                break;
            case 3:
                writer.print(StringTable.get(6074));
                break;
            case 4:
                writer.print(StringTable.get(6073));
                break;
            case 5:
                writer.print(StringTable.get(6072));
                break;
            // Any state outside 1 to 5 gets a generic label.
            default:
                writer.print(StringTable.get(6071));
                break;
        }
        writer.append(StringTable.get(6077));
        if (service == null) {
            writer.append(StringTable.get(6078));
        } else {
            // Prints the interface descriptor and the binder's identity hash in hex, e.g. identity
            // hash 255 prints as ff.
            writer.append(getInterfaceDescriptor()).append(StringTable.get(6079))
                    .append(Integer.toHexString(System.identityHashCode(service.asBinder())));
        }
        writer.append(StringTable.get(6080));
        if (serviceInterface == null) {
            writer.println(StringTable.get(6081));
        } else {
            writer.append(StringTable.get(6082))
                    .println(Integer.toHexString(System.identityHashCode(serviceInterface.asBinder())));
        }
        // A new SimpleDateFormat with Locale.US is built on each call; the three dated lines print
        // the raw milliseconds followed by the formatted time.
        SimpleDateFormat format = new SimpleDateFormat(StringTable.get(6083), Locale.US);
        if (connectedTime > 0L) {
            PrintWriter line = writer.append(indent).append(StringTable.get(6084));
            long time = connectedTime;
            String formatted = format.format(new Date(time));
            line.println(time + StringTable.get(6085) + formatted);
        }
        if (lastFailTime > 0L) {
            writer.append(indent).append(StringTable.get(6086));
            int reason = lastFailReason;
            if (reason == 1) {
                writer.append(StringTable.get(6089));
            } else if (reason == 2) {
                writer.append(StringTable.get(6088));
            } else if (reason == 3) {
                writer.append(StringTable.get(6087));
            } else {
                writer.append(String.valueOf(reason));
            }
            PrintWriter line = writer.append(StringTable.get(6090));
            long time = lastFailTime;
            String formatted = format.format(new Date(time));
            line.println(time + StringTable.get(6091) + formatted);
        }
        if (errorTime > 0L) {
            writer.append(indent).append(StringTable.get(6092)).append(StatusCodeNames.getName(errorCode));
            PrintWriter line = writer.append(StringTable.get(6093));
            long time = errorTime;
            String formatted = format.format(new Date(time));
            line.println(time + StringTable.get(6094) + formatted);
        }
    }

    protected final String getClientClassName()
    {
        // A non-null fallbackName wins; otherwise the runtime class name of context is used as the
        // client name for bind and unbind.
        String fallbackName = this.fallbackName;
        return fallbackName == null ? context.getClass().getName() : fallbackName;
    }

    protected Set<Scope> getRequiredScopes()
    {
        return Collections.emptySet();
    }

    public final void checkConnected()
    {
        if (!isConnected()) {
            // Throws IllegalStateException in every state but 4.
            throw new IllegalStateException(StringTable.get(6095));
        }
    }

    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes)
    {
        // Builds a GetServiceRequest from fixed defaults plus clientVersion,
        // VersionInfo.VERSION_CODE and requestedName, then fills in this app's package name and
        // the extras from createExtras.
        Bundle extras = createExtras();
        String requestedName = this.requestedName;
        int versionCode = VersionInfo.VERSION_CODE;
        Scope[] defaultScopes = GetServiceRequest.zza;
        Bundle bundle = new Bundle();
        int clientVersion = this.clientVersion;
        Feature[] defaultFeatures = GetServiceRequest.zzb;
        GetServiceRequest request = new GetServiceRequest(6, clientVersion, versionCode, null, null, defaultScopes,
                bundle, null, defaultFeatures, defaultFeatures, true, 0, false, requestedName);
        request.zzf = context.getPackageName();
        request.zzi = extras;
        // Null scopes leave the request's default scopes in place.
        if (scopes != null) {
            request.zzh = scopes.toArray(new Scope[0]);
        }
        // With the feature override, a null getAccount is replaced by an Account built from two
        // table strings, and the accessor's binder is attached only if one is given; without it,
        // an account is set only when isAccountRequested, and may be null.
        if (hasFeatureOverride()) {
            Account account = getAccount();
            request.zzj = account == null
                    ? new Account(StringTable.get(6096), StringTable.get(6097))
                    : account;
            if (accountAccessor != null) {
                request.zzg = accountAccessor.asBinder();
            }
        } else if (isAccountRequested()) {
            request.zzj = getAccount();
        }
        // zzk always gets the empty NO_FEATURES array, while zzl takes whatever
        // getRequiredFeatures returns.
        request.zzk = NO_FEATURES;
        request.zzl = getRequiredFeatures();
        if (isTelemetryRequested()) {
            request.zzo = true;
        }
        try {
            // The call runs under serviceLock, so disconnect cannot drop serviceInterface halfway
            // through; with no interface the request is only logged and no callback is posted.
            synchronized (serviceLock) {
                ServiceInterface serviceInterface = this.serviceInterface;
                if (serviceInterface != null) {
                    serviceInterface.getService(new ServiceCallbacks(this, connectionCount.get()), request);
                } else {
                    Log.w(StringTable.get(6098), StringTable.get(6099));
                }
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is caught before RemoteException because it is a subclass; it
            // posts status 3 through sendStatusMessage.
            Log.w(StringTable.get(6102), StringTable.get(6103), e);
            sendStatusMessage(3);
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException, so it is caught before the multi-catch and
            // rethrown to the caller unchanged.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w(StringTable.get(6100), StringTable.get(6101), e);
            // Any other RemoteException or RuntimeException posts callback status 8 with no
            // binder, tagged with the current generation.
            sendCallbackMessage(8, null, null, connectionCount.get());
        }
    }

    public void sendStatusMessage(int status)
    {
        int generation = connectionCount.get();
        // Message what 6, arg1 the generation, arg2 the status.
        Message message = handler.obtainMessage(6, generation, status);
        handler.sendMessage(message);
    }

    protected void setErrorResult(ConnectionResult result)
    {
        // Recorded for dump, which prints errorCode through StatusCodeNames.getName with
        // errorTime.
        errorCode = result.getErrorCode();
        errorTime = System.currentTimeMillis();
    }

    public void release(Releasable releasable)
    {
        releasable.release();
    }

    public boolean isConnected()
    {
        synchronized (stateLock) {
            return state == 4;
        }
    }

    // Rethrows checked exceptions such as DeadObjectException without declaring them.
    public final T getService()
    {
        try {
            synchronized (stateLock) {
                // State 5 throws DeadObjectException, then checkConnected rejects every state but
                // 4, and a null service fails the null check; each of these leaves through the
                // catch below.
                if (state == 5) {
                    throw new DeadObjectException();
                }
                checkConnected();
                IInterface service = this.service;
                Checks.checkNotNull(service, StringTable.get(6066));
                return (T) service;
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged and never returns; writing throw
            // lets the method end without a return statement.
            throw rethrow(thrown);
        }
    }

    public void disconnect(String message)
    {
        // Stored before teardown, so the message can already be read while disconnect runs.
        this.disconnectMessage = message;
        disconnect();
    }

    protected RemoteServiceClient(Context context, Looper looper, ServiceBinder serviceBinder, VersionInfo versionInfo,
                              int clientVersion, GmsCallbacks gmsCallbacks, ConnectionFailedListener connectionFailedListener, String fallbackName)
    {
        // context, looper, serviceBinder and versionInfo are required; gmsCallbacks,
        // connectionFailedListener and fallbackName are stored even when null.
        Checks.checkNotNull(context, StringTable.get(6054));
        this.context = context;
        Checks.checkNotNull(looper, StringTable.get(6055));
        this.looper = looper;
        Checks.checkNotNull(serviceBinder, StringTable.get(6056));
        this.serviceBinder = serviceBinder;
        Checks.checkNotNull(versionInfo, StringTable.get(6057));
        this.versionInfo = versionInfo;
        // The handler runs on the given looper, so each posted callback runs on that looper's
        // thread.
        handler = new CallbackHandler(this, looper);
        this.clientVersion = clientVersion;
        this.gmsCallbacks = gmsCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.fallbackName = fallbackName;
    }

    public void setServiceAction(String requestedName)
    {
        // Read in getRemoteService and passed as the last argument of each GetServiceRequest;
        // binding does not use it.
        this.requestedName = requestedName;
    }

    public boolean hasConnectionInfo()
    {
        return connectionInfo != null;
    }

    public ConnectionTelemetryConfiguration getTelemetryConfiguration()
    {
        // Returns null until setConnectionInfo has stored a value.
        com.google.android.gms.common.internal.zzk info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.zzd;
    }

    protected String getServiceAction()
    {
        return StringTable.get(6068);
    }

    public String getDisconnectMessage()
    {
        return disconnectMessage;
    }

    public int getClientVersion()
    {
        return clientVersion;
    }

    public final Context getContext()
    {
        return context;
    }

    public final Feature[] getAvailableFeatures()
    {
        // Returns null until setConnectionInfo has stored a value.
        com.google.android.gms.common.internal.zzk info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.zzb;
    }

    public Feature[] getRequiredFeatures()
    {
        return NO_FEATURES;
    }

    public Bundle getExtras()
    {
        return null;
    }

    public Account getAccount()
    {
        return null;
    }

    protected boolean needsAccountFallback()
    {
        return false;
    }

    public boolean isEnabled()
    {
        return true;
    }

    public boolean hasFeatureOverride()
    {
        return false;
    }

    protected String getServiceActionOverride()
    {
        // The null default turns off the override bind path in setState and makes
        // canUseLocalService return false.
        return null;
    }

    public interface Releasable
    {
        void release();
    }

    public interface ConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface GmsCallbacks
    {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionResultCallback
    {
        void onResult(ConnectionResult result);
    }

    protected abstract T createServiceInterface(IBinder iBinder);

    /**
     * Used by dump and canUseLocalService.
     */
    protected abstract String getInterfaceDescriptor();

    protected abstract String getServiceName();

    /**
     * The null default is passed straight to ServiceBinder.bind.
     */
    protected Executor getExecutor() {
        return null;
    }

    public boolean isTelemetryRequested() {
        return false;
    }

    public boolean isAccountRequested() { return false;}

    public boolean isFlagSet() { return false;}

    static boolean isCancelled(RemoteServiceClient client) { return client.cancelled;}

    /**
     * Always passes a null service, so setState's argument check only lets it through for states
     * other than 4.
     */
    static void clearState(RemoteServiceClient client, int state, IInterface service) { client.setState(state, null);}

    static void setServiceInterface(RemoteServiceClient client, ServiceInterface value) { client.serviceInterface = value;}

    static void setConnectionResult(RemoteServiceClient client, ConnectionResult value) { client.connectionResult = value;}

    static ArrayList getPendingRequests(RemoteServiceClient client) { return client.pendingRequests;}

    static Object getServiceLock(RemoteServiceClient client) { return client.serviceLock;}

    static ConnectionFailedListener getConnectionFailedListener(RemoteServiceClient client) { return client.connectionFailedListener;}

    static GmsCallbacks getGmsCallbacks(RemoteServiceClient client) { return client.gmsCallbacks;}

    static ConnectionResult getConnectionResult(RemoteServiceClient client) { return client.connectionResult;}

    /**
     * The cast to E is unchecked and E is erased at runtime, so a checked exception leaves without
     * a throws clause; the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public final class ConnectionResultForwarder implements ConnectionResultCallback {
        final RemoteServiceClient owner = RemoteServiceClient.this;

        /**
         * On success it requests the service with no account accessor and getRequiredScopes; on
         * failure it passes the result to the failure listener if one is set, and otherwise does
         * nothing.
         */
        @Override
        public final void onResult(ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                RemoteServiceClient client = owner;
                client.getRemoteService(null, client.getRequiredScopes());
                return;
            }
            if (RemoteServiceClient.getConnectionFailedListener(owner) != null) {
                RemoteServiceClient.getConnectionFailedListener(owner).onConnectionFailed(connectionResult);
            }
        }
    }
}
