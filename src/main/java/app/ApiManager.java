/*
 * Coordinates connections to Google Play services APIs from one handler thread. Public methods
 * wrap each request in a numbered Message, and handleMessage does the work, so the client map, the
 * delay settings and the pending telemetry batch are only changed on that thread. getInstance
 * builds a single shared instance on ServiceBinder's worker thread. Queued calls carry the
 * generation value read when they were queued, and sign-in clients cancel calls whose value no
 * longer matches. Method-invocation telemetry is grouped into TelemetryData batches, which are
 * sent after a delay or as soon as a new record does not fit, while registration state is guarded
 * by the static lock.
 */
package app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.w;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import core.StatusExceptionMapper;
import o.ApiDefinition;
import o.CompactSet;
import o.PagerTitleStrip;
import o.SpannableBuilderWatcherWrapper;
import o.TaskImpl;
import o.fillInBackStackRecord;

public final class ApiManager implements Handler.Callback {
   /**
    * Status code 4, used by handleMessage to fail a queued call whose sign-in client has moved to
    * a newer generation.
    */
   public static final Status STATUS_CANCELED = new Status(4,
      w.a(24747));
   /**
    * Not read in this class; other classes reach it through getTimeoutStatus.
    */
   private static final Status timeoutStatus = new Status(4,
      w.a(24748));
   /**
    * Guards creation of the singleton and the registration and registeredKeys pair; getLock hands
    * the same monitor to other classes.
    */
   private static final Object lock = new Object();
   private static ApiManager instance;
   /**
    * Starts at 1, so the first nextRequestId call returns 1, the next 2, and so on.
    */
   private final AtomicInteger requestIds = new AtomicInteger(1);
   /**
    * Read when a call is queued and again when it is handled; a mismatch cancels the call for
    * sign-in clients.
    */
   private final AtomicInteger generation = new AtomicInteger(0);
   /**
    * Concurrent map with initial capacity 5, load factor 0.75 and concurrency level 1. It is
    * written on the handler thread and read from caller threads through getClient.
    */
   private final Map<ApiKey<?>, ApiConnection<?>> clients = new ConcurrentHashMap(5, 0.75F, 1);
   @NotOnlyInitialized
   public final Handler handler;
   public final ApiAvailability availability;
   /**
    * Keys of clients that require sign-in; message 10 removes and disconnects each of them and
    * then empties the set.
    */
   private final Set<ApiKey<?>> pendingRemovals = new CompactSet();
   /**
    * Keys added by registerClient; they are cleared whenever a different registration replaces the
    * current one.
    */
   private final Set<ApiKey<?>> registeredKeys = new CompactSet();
   private final FontSizeCache versionChecker;
   public final Context clientSettings;
   /**
    * Like startDelayMs, only read through its static getter.
    */
   private long maxDelayMs = 120000L;
   private long startDelayMs = 5000L;
   /**
    * Delay before message 12 re-checks each client. Message 1 sets it to 10 s or 300 s, and
    * message 6 may set it to 300 s.
    */
   private long currentDelayMs = 10000L;
   /**
    * Volatile because it is written in the constructor and read from other threads through
    * isMediaIdEnabled.
    */
   private volatile boolean enabled = true;
   private ApiRegistration registration = null;
   private TelemetryLoggingClient telemetryLogger;
   /**
    * Batch being collected by message 18, sent and cleared by message 17 or by a record that does
    * not fit.
    */
   private TelemetryData pendingTelemetry;
   /**
    * While true, isTelemetryEnabled returns false; message 19 clears it.
    */
   private boolean suspended = false;

   private ApiManager(Context context, Looper looper, ApiAvailability availability) {
      this.clientSettings = context;
      // Built from the given looper with this instance as callback, so its messages reach
      // handleMessage.
      this.handler = new fillInBackStackRecord(looper, this);
      this.availability = availability;
      this.versionChecker = new FontSizeCache(availability);
      PackageManager packageManager = context.getPackageManager();
      // The Boolean is computed once and cached. It is true only on API 26 or later, when the
      // package manager reports the feature.
      if (DeviceFeatures.featurePresent == null) {
         DeviceFeatures.featurePresent = Build.VERSION.SDK_INT >= 26
            && packageManager.hasSystemFeature(w.a(24749));
      }

      if (DeviceFeatures.featurePresent) {
         this.enabled = false;
      }

      // Message 6 runs the foreground/background listener setup on the handler thread, not on the
      // caller's.
      this.handler.sendMessage(this.handler.obtainMessage(6));
   }

   /**
    * Sends the batch if its zaa() value is above 0 or telemetry is enabled. In both cases
    * pendingTelemetry is set to null, so a batch that is not sent is dropped, not kept for later.
    */
   private void flushTelemetry() {
      if (this.pendingTelemetry != null) {
         if (this.pendingTelemetry.zaa() > 0 || this.isTelemetryEnabled()) {
            this.getTelemetryLogger().log(this.pendingTelemetry);
         }

         this.pendingTelemetry = null;
      }
   }

   /**
    * The first call fixes the context and looper. Later calls return the same instance and ignore
    * their context argument.
    */
   public static ApiManager getInstance(Context context) {
      synchronized (lock) {
         if (instance == null) {
            HandlerThread thread = ServiceBinder.getWorkerThread();
            instance = new ApiManager(
               context.getApplicationContext(), thread.getLooper(), ApiAvailability.INSTANCE
            );
         }

         return instance;
      }
   }

   /**
    * Runs on the handler thread. It reuses the mapped connection or creates and stores a new one,
    * marks sign-in clients for removal by message 10, and calls connect on every path.
    */
   private final ApiConnection getOrCreateClient(ApiInstance api) {
      ApiKey key = api.getApiKey();
      ApiConnection client = this.clients.get(key);
      if (client == null) {
         client = new ApiConnection(this, api);
         this.clients.put(key, client);
      }

      if (client.requiresSignIn()) {
         this.pendingRemovals.add(key);
      }

      client.connect();
      return client;
   }

   /**
    * Created lazily without locking; it is only reached from handler-thread code (flushTelemetry
    * and message 18).
    */
   private final TelemetryLoggingClient getTelemetryLogger() {
      if (this.telemetryLogger == null) {
         this.telemetryLogger = TelemetryLogging.getClient(this.clientSettings);
      }

      return this.telemetryLogger;
   }

   public final int nextRequestId() {
      return this.requestIds.getAndIncrement();
   }

   final ApiConnection getClient(ApiKey<?> key) {
      return this.clients.get(key);
   }

   /**
    * Posts message 7 so the connection is created on the handler thread.
    */
   public final void enqueue(ApiInstance<?> api) {
      Handler target = this.handler;
      Message message = this.handler.obtainMessage(7, api);
      target.sendMessage(message);
   }

   /**
    * Wraps the callback in a MethodCall and tags it with the generation value read now, before it
    * is posted as message 4.
    */
   public final <O extends ApiDefinition.Options> void execute(ApiInstance<O> api, int callType, ResultHolder.ResultCallback<? extends Result, ? extends ApiDefinition.Client> method) {
      MethodCall call = new MethodCall(callType, method);
      Handler target = this.handler;
      Message message = this.handler.obtainMessage(4, new QueuedApiCall(call, this.generation.get(), api));
      target.sendMessage(message);
   }

   /**
    * A nonzero method key attaches a telemetry callback to the task's completion. handler.post is
    * the executor, so the callback runs on the handler thread. The call itself is queued as
    * message 4, as in the other execute.
    */
   public final <O extends ApiDefinition.Options, ResultT> void execute(ApiInstance<O> api, int callType, ApiTaskCall<? extends ApiDefinition.Client, ResultT> taskCall, PagerTitleStrip<ResultT> source, StatusExceptionMapper mapper) {
      int methodKey = taskCall.getMethodKey();
      if (methodKey != 0) {
         TelemetryCallback callback = TelemetryCallback.create(this, methodKey, api.getApiKey());
         if (callback != null) {
            TaskImpl task = source.completionSource;
            Handler poster = this.handler;
            task.addOnCompleteListener(
               runnable -> poster.post(runnable), callback
            );
         }
      }

      TaskCall call = new TaskCall(callType, taskCall, source, mapper);
      Handler target = this.handler;
      Message message = this.handler.obtainMessage(4, new QueuedApiCall(call, this.generation.get(), api));
      target.sendMessage(message);
   }

   @Override
   public final boolean handleMessage(Message message) {
      // Each case below handles one message code; unknown codes are logged and make the method
      // return false instead of true.
      switch (message.what) {
         case 1:
            // A true payload selects 10 s and false selects 300 s. Removing pending message 12s
            // first leaves each key with exactly one re-check, scheduled after the new delay.
            this.currentDelayMs = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
            this.handler.removeMessages(12);
            for (ApiKey<?> key : this.clients.keySet()) {
               Handler target = this.handler;
               target.sendMessageDelayed(target.obtainMessage(12, key), this.currentDelayMs);
            }
            break;
         case 2: {
            // Answers each requested key: success with the endpoint package when connected, the
            // stored error when one exists, or else registers the request as a listener and
            // connects so the answer arrives later.
            AvailabilityRequest request = (AvailabilityRequest) message.obj;
            for (ApiKey key : request.getApiKeys()) {
               ApiConnection client = this.clients.get(key);
               if (client == null) {
                  request.onResult(key, new ConnectionResult(13), null);
                  break;
               }

               if (client.isClientConnected()) {
                  request.onResult(key, ConnectionResult.RESULT_SUCCESS, client.getClient().getEndpointPackageName());
                  continue;
               }

               ConnectionResult error = client.getConnectionResult();
               if (error != null) {
                  request.onResult(key, error, null);
                  continue;
               }

               client.addConnectionListener(request);
               client.connect();
            }
            break;
         }
         case 3:
            // Clears each connection's last result before reconnecting, so an earlier failure does
            // not decide the new attempt.
            for (ApiConnection<?> client : this.clients.values()) {
               client.clearLastResult();
               client.connect();
            }
            break;
         case 4:
         case 8:
         case 13: {
            QueuedApiCall queued = (QueuedApiCall) message.obj;
            // Codes 4, 8 and 13 share this path; a call for an unseen key creates and connects its
            // client first.
            ApiConnection client = this.clients.get(queued.api.getApiKey());
            if (client == null) {
               client = this.getOrCreateClient(queued.api);
            }

            // calls queued before the last generation change are failed for sign-in bound clients
            if (client.requiresSignIn() && this.generation.get() != queued.generation) {
               queued.call.failWithStatus(STATUS_CANCELED);
               client.disconnect();
               break;
            }

            // The connection owns the call from here and decides when it runs.
            client.enqueue(queued.call);
            break;
         }
         case 5: {
            // arg1 carries the client id from reportError; the matching connection is found by a
            // linear scan of the map.
            int clientId = message.arg1;
            ConnectionResult result = (ConnectionResult) message.obj;
            ApiConnection failed = null;
            for (ApiConnection<?> client : this.clients.values()) {
               if (client.getClientId() == clientId) {
                  failed = client;
                  break;
               }
            }

            if (failed != null) {
               // Error code 13 becomes a status with code 17 whose message includes the
               // availability error string. Any other code goes through createStatus with the
               // connection's key.
               if (result.getErrorCode() == 13) {
                  String errorString = this.availability.getErrorString(result.getErrorCode());
                  String errorMessage = result.getErrorMessage();
                  // The capacity is only a sizing hint: the two text lengths plus 69.
                  StringBuilder builder = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length())
                     .append(w.a(24754))
                     .append(errorString)
                     .append(w.a(24755))
                     .append(errorMessage);
                  ApiConnection.failAll(failed, new Status(17, builder.toString()));
                  break;
               }

               ApiConnection.failAll(failed, createStatus(ApiConnection.keyOf(failed), result));
               break;
            }

            // No connection has this id, so the failure is logged with a stack trace and nobody is
            // failed.
            StringBuilder builder = new StringBuilder(76).append(w.a(24756)).append(clientId).append(w.a(24757));
            Log.wtf(w.a(24758), builder.toString(), new Exception());
            break;
         }
         case 6:
            // Runs only when the application context is an Application. The listener is added
            // while holding the detector's monitor.
            if (this.clientSettings.getApplicationContext() instanceof Application) {
               SpannableBuilderWatcherWrapper.register((Application) this.clientSettings.getApplicationContext());
               SpannableBuilderWatcherWrapper detector = SpannableBuilderWatcherWrapper.INSTANCE;
               BackgroundStateListener listener = new BackgroundStateListener(this);
               synchronized (SpannableBuilderWatcherWrapper.INSTANCE) {
                  detector.listeners.add(listener);
               }

               SpannableBuilderWatcherWrapper current = SpannableBuilderWatcherWrapper.INSTANCE;
               if (!current.inForeground.get()) {
                  ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                  ActivityManager.getMyMemoryState(info);
                  // getAndSet(true) lets only the first check take effect. An importance above
                  // 100, ActivityManager's foreground level, marks the app as backgrounded.
                  if (!current.inForeground.getAndSet(true) && info.importance > 100) {
                     current.inBackground.set(true);
                  }
               }

               // When the detector does not report background, the re-check delay becomes 300 s.
               if (!current.inBackground.get()) {
                  this.currentDelayMs = 300000L;
               }
            }
            break;
         case 7:
            this.getOrCreateClient((ApiInstance) message.obj);
            break;
         case 9:
            // Codes 9, 11 and 12 act only if the key is still mapped, so messages for clients
            // already removed are ignored.
            if (this.clients.containsKey(message.obj)) {
               this.clients.get(message.obj).resumeIfNeeded();
            }
            break;
         case 10:
            // Removal happens before disconnect, so later messages for these keys find no client.
            for (ApiKey<?> key : this.pendingRemovals) {
               ApiConnection removed = this.clients.remove(key);
               if (removed != null) {
                  removed.disconnect();
               }
            }

            this.pendingRemovals.clear();
            break;
         case 11:
            if (this.clients.containsKey(message.obj)) {
               this.clients.get(message.obj).onResumeTimeout();
            }
            break;
         case 12:
            if (this.clients.containsKey(message.obj)) {
               this.clients.get(message.obj).canConnect();
            }
            break;
         case 14: {
            // An unknown key answers false. Otherwise the task gets the Boolean from
            // ApiConnection.checkIdle.
            IdleCheckRequest request = (IdleCheckRequest) message.obj;
            ApiKey key = request.getApiKey();
            if (!this.clients.containsKey(key)) {
               request.getTaskSource().setResult(Boolean.FALSE);
               break;
            }

            boolean disconnected = ApiConnection.checkIdle(this.clients.get(key), false);
            request.getTaskSource().setResult(Boolean.valueOf(disconnected));
            break;
         }
         case 15: {
            // Codes 15 and 16 both forward the request to the matching connection only when its
            // key is still mapped.
            FeatureRetry request = (FeatureRetry) message.obj;
            if (this.clients.containsKey(FeatureRetry.getApiKey(request))) {
               ApiConnection.onFeatureRetry(this.clients.get(FeatureRetry.getApiKey(request)), request);
            }
            break;
         }
         case 16: {
            FeatureRetry request = (FeatureRetry) message.obj;
            if (this.clients.containsKey(FeatureRetry.getApiKey(request))) {
               ApiConnection.onFeatureUnavailable(this.clients.get(FeatureRetry.getApiKey(request)), request);
            }
            break;
         }
         case 17:
            this.flushTelemetry();
            break;
         case 18: {
            InvocationRecord record = (InvocationRecord) message.obj;
            // A zero delay sends a one-invocation batch at once and leaves pendingTelemetry
            // untouched.
            if (record.delayMs == 0L) {
               TelemetryData data = new TelemetryData(record.configVersion, Arrays.asList(new MethodInvocation[]{record.invocation}));
               this.getTelemetryLogger().log(data);
               break;
            }

            TelemetryData pending = this.pendingTelemetry;
            if (pending != null) {
               List<MethodInvocation> invocations = pending.zab();
               // A record joins the batch only if the config versions match and the list is null
               // or below batchSize. Example: with batchSize 3 and 3 queued invocations, the
               // pending flush is cancelled, the batch is sent now, and the block below starts a
               // new batch holding just this invocation.
               if (pending.zaa() == record.configVersion && (invocations == null || invocations.size() < record.batchSize)) {
                  this.pendingTelemetry.zac(record.invocation);
               } else {
                  this.handler.removeMessages(17);
                  this.flushTelemetry();
               }
            }

            // Only a newly started batch schedules message 17, so records that join an existing
            // batch use its timer.
            if (this.pendingTelemetry == null) {
               ArrayList<MethodInvocation> invocations = new ArrayList<>();
               invocations.add(record.invocation);
               this.pendingTelemetry = new TelemetryData(record.configVersion, invocations);
               Handler target = this.handler;
               target.sendMessageDelayed(target.obtainMessage(17), record.delayMs);
            }
            break;
         }
         case 19:
            // Ends the suspension set through setSuspended.
            this.suspended = false;
            break;
         default:
            StringBuilder builder = new StringBuilder(31).append(w.a(24752)).append(message.what);
            Log.w(w.a(24753), builder.toString());
            return false;
      }

      return true;
   }

   /**
    * When availability can resolve the error nothing else happens. Otherwise message 5 fails the
    * calls of the client whose id is in arg1.
    */
   public final void reportError(ConnectionResult result, int clientId) {
      if (!this.availability.tryResolveError(this.clientSettings, result, clientId)) {
         Handler target = this.handler;
         Message message = this.handler.obtainMessage(5, clientId, 0, result);
         target.sendMessage(message);
      }
   }

   /**
    * Message 3 clears every connection's last result and reconnects it.
    */
   public final void scheduleCleanup() {
      Handler target = this.handler;
      Message message = this.handler.obtainMessage(3);
      target.sendMessage(message);
   }

   /**
    * Bundles the invocation with its config version, delay and batch size so message 18 can batch
    * it on the handler thread.
    */
   final void queueTelemetry(MethodInvocation invocation, int configVersion, long delayMs, int batchSize) {
      Handler target = this.handler;
      Message message = this.handler.obtainMessage(18, new InvocationRecord(invocation, configVersion, delayMs, batchSize));
      target.sendMessage(message);
   }

   /**
    * Compares by identity, so only the current registration can clear the keys.
    */
   public final void unregisterClient(ApiRegistration removed) {
      synchronized (lock) {
         if (this.registration == removed) {
            this.registration = null;
            this.registeredKeys.clear();
         }
      }
   }

   final boolean isResolvableError(ConnectionResult result, int clientId) {
      return this.availability.tryResolveError(this.clientSettings, result, clientId);
   }

   /**
    * Returns false while suspended or when a root configuration exists and disables
    * method-invocation telemetry. Otherwise it returns true only when versionChecker reports -1 or
    * 0.
    */
   final boolean isTelemetryEnabled() {
      if (this.suspended) {
         return false;
      } else {
         RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
         if (config != null && !config.getMethodInvocationTelemetryEnabled()) {
            return false;
         } else {
            int availability = this.versionChecker.get(this.clientSettings, 203400000);
            return availability == -1 || availability == 0;
         }
      }
   }

   /**
    * A different registration replaces the old one and starts with an empty key set. The same
    * registration adds its keys to the ones already held.
    */
   public final void registerClient(ApiRegistration newRegistration) {
      synchronized (lock) {
         if (this.registration != newRegistration) {
            this.registration = newRegistration;
            this.registeredKeys.clear();
         }

         this.registeredKeys.addAll(newRegistration.getApiKeys());
      }
   }

   /**
    * Keeps the original ConnectionResult in the Status and adds text that names the API and the
    * result.
    */
   static Status createStatus(ApiKey<?> key, ConnectionResult result) {
      String apiName = key.api.name;
      String resultText = String.valueOf(result);
      return new Status(
         result,
         new StringBuilder(String.valueOf(apiName).length() + 63 + String.valueOf(resultText).length())
            .append(w.a(24750))
            .append(apiName)
            .append(w.a(24751))
            .append(resultText)
            .toString()
      );
   }

   /**
    * Turns suspension on, which stops isTelemetryEnabled from reporting true until message 19.
    */
   static void setSuspended(ApiManager manager, boolean value) {
      manager.suspended = true;
   }

   /**
    * Returns the live registeredKeys set, which the static lock guards.
    */
   static Set getPendingKeys(ApiManager manager) {
      return manager.registeredKeys;
   }

   /**
    * Returns the live map, not a snapshot.
    */
   public static Map getClients(ApiManager manager) {
      return manager.clients;
   }

   static Object getLock() {
      return lock;
   }

   static FontSizeCache getVersionChecker(ApiManager manager) {
      return manager.versionChecker;
   }

   static ApiRegistration getRegistration(ApiManager manager) {
      return manager.registration;
   }

   static Status getTimeoutStatus() {
      return timeoutStatus;
   }

   static ApiAvailability getAvailability(ApiManager manager) {
      return manager.availability;
   }

   public static Handler getHandler(ApiManager manager) {
      return manager.handler;
   }

   static Context getContext(ApiManager manager) {
      return manager.clientSettings;
   }

   static long getCurrentDelayMs(ApiManager manager) {
      return manager.currentDelayMs;
   }

   static long getMaxDelayMs(ApiManager manager) {
      return manager.maxDelayMs;
   }

   static long getStartDelayMs(ApiManager manager) {
      return manager.startDelayMs;
   }

   static boolean isMediaIdEnabled(ApiManager manager) {
      return manager.enabled;
   }
}
