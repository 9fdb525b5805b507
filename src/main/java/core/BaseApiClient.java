package core;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import hooks.android.StringTable;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Each instance registers itself with the shared ApiCallManager on construction and carries an
 * identity built from the API, the options and the calling package.
 */
public abstract class BaseApiClient<O extends ApiDescriptor.Options> implements ApiKeyProvider<O> {
    private final ApiIdentity<O> apiKey;
    private final ApiDescriptor<O> apiOptions;
    @NotOnlyInitialized
    private final ConnectedApiClient apiClient;
    protected final ApiCallManager clientFactory;
    private final int clientId;
    private final ApiClock clock;
    private final O options;
    private final Context applicationContext;
    private final Looper looper;
    private final String callingPackage;

    /**
     * write() runs before submission. Method code 1 marks writeRequest calls and 2 marks enqueue
     * calls.
     */
    private final <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Call<? extends CallResult, A>> T doWrite(int method, T call) {
        call.write();
        this.clientFactory.submitApiCall(this, method, call);
        return call;
    }

    /**
     * The returned task is completed through the source that is handed to the manager.
     */
    private final <TResult, A extends ApiDescriptor.AnyClient> ResultTask<TResult> doEnqueue(int method, ApiTaskCall<A, TResult> call) {
        ResultTaskSource source = new ResultTaskSource<>();
        this.clientFactory.submitTask(this, method, call, source, this.clock);
        return source.getTask();
    }

    /**
     * The calling package is forwarded only when it is known and the client implements one of the
     * two interfaces; a client implementing both gets both calls.
     */
    public final ApiDescriptor.Client createClient(Looper looper, ClientCallbacks<O> callbacks) {
        ConnectionSettings settings = this.createClientSettingsBuilder().build();
        // The API must supply a client builder. The same callbacks object fills both listener
        // parameters.
        ApiDescriptor.Client client = Checks.requireNonNull(this.apiOptions.getClientBuilder())
                .buildClient(this.applicationContext, looper, settings, this.options, callbacks, callbacks);
        String packageName = this.getCallingPackage();
        if (packageName != null && client instanceof CallingPackageClient) {
            ((CallingPackageClient) client).setCallingPackage(packageName);
        }

        if (packageName != null && client instanceof CallingPackageAware) {
            ((CallingPackageAware) client).applyCallingPackage(packageName);
        }

        return client;
    }

    public final HandlerBoundClient createClientHandler(Context context, Handler handler) {
        return new HandlerBoundClient(context, handler, this.createClientSettingsBuilder().build());
    }

    public <A extends ApiDescriptor.AnyClient, T extends ApiCalls.Call<? extends CallResult, A>> T writeRequest(T call) {
        this.doWrite(1, call);
        return call;
    }

    /**
     * The account comes from the sign-in account if one is present, else from AccountOptions, else
     * it is null. Scopes are empty unless a sign-in account is present.
     */
    protected ConnectionSettings.Builder createClientSettingsBuilder() {
        ConnectionSettings.Builder builder = new ConnectionSettings.Builder();
        O currentOptions = this.options;
        com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount;
        Account account;
        if (currentOptions instanceof ApiDescriptor.Options.SignInAccountOptions
                && (signInAccount = ((ApiDescriptor.Options.SignInAccountOptions) currentOptions).getSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else {
            account = currentOptions instanceof ApiDescriptor.Options.AccountOptions
                    ? ((ApiDescriptor.Options.AccountOptions) currentOptions).getAccount()
                    : null;
        }

        builder.setAccount(account);
        Set scopes;
        if (currentOptions instanceof ApiDescriptor.Options.SignInAccountOptions) {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount scopeAccount = ((ApiDescriptor.Options.SignInAccountOptions) currentOptions)
                    .getSignInAccount();
            scopes = scopeAccount == null ? Collections.emptySet() : scopeAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }

        builder.addScopes(scopes);
        // Uses the class of the application context, not of the context passed in.
        builder.setClassName(this.applicationContext.getClass().getName());
        builder.setPackageName(this.applicationContext.getPackageName());
        return builder;
    }

    public <TResult, A extends ApiDescriptor.AnyClient> ResultTask<TResult> enqueue(ApiTaskCall<A, TResult> call) {
        return this.doEnqueue(2, call);
    }

    private BaseApiClient(Context context, Activity activity, ApiDescriptor<O> api, O options, Settings settings) {
        Checks.checkNotNull(context, StringTable.lookup(7401));
        Checks.checkNotNull(api, StringTable.lookup(7402));
        Checks.checkNotNull(settings, StringTable.lookup(7403));
        this.applicationContext = context.getApplicationContext();
        String packageName = null;
        if (SdkVersionCheck.isSupported()) {
            try {
                // The calling package is read reflectively only when SdkVersionCheck passes; any
                // failure leaves it null.
                packageName = (String) Context.class.getMethod(StringTable.lookup(7404), null).invoke(context, null);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Leave the calling package unset
            }
        }

        this.callingPackage = packageName;
        this.apiOptions = api;
        this.options = options;
        this.looper = settings.looper;
        // Must follow the callingPackage assignment, because the identity includes it.
        this.apiKey = ApiIdentity.of(api, options, this.callingPackage);
        // The wrapper receives this before construction finishes, hence @NotOnlyInitialized.
        this.apiClient = new ApiClientWrapper<>(this);
        this.clientFactory = ApiCallManager.getInstance(this.applicationContext);
        this.clientId = this.clientFactory.nextClientId();
        this.clock = settings.clock;
        // Tracking happens only for activities other than GoogleApiActivity, and only on the main
        // thread. The public constructor passes null, so it never tracks.
        if (activity != null && !(activity instanceof com.google.android.gms.common.api.GoogleApiActivity)
                && Looper.myLooper() == Looper.getMainLooper()) {
            ActivityApiTracker.track(activity, this.clientFactory, this.apiKey);
        }

        // Registration comes last, so the manager sees every field assigned.
        this.clientFactory.register(this);
    }

    public BaseApiClient(Context context, ApiDescriptor<O> api, O options, Settings settings) {
        this(context, null, api, options, settings);
    }

    public final int getClientId() {
        return this.clientId;
    }

    public Looper getLooper() {
        return this.looper;
    }

    protected String getCallingPackage() {
        return this.callingPackage;
    }

    @Override
    public final ApiIdentity<O> getApiKey() {
        return this.apiKey;
    }

    /**
     * DEFAULT always uses a SystemApiClock and the main looper, because a new Builder has both
     * fields null.
     */
    public static final class Settings {
        public static final Settings DEFAULT;
        public final ApiClock clock;
        public final Looper looper;

        static {
            Builder builder = new Builder();
            if (builder.clock == null) {
                builder.clock = new SystemApiClock();
            }

            if (builder.looper == null) {
                builder.looper = Looper.getMainLooper();
            }

            DEFAULT = new Settings(builder.clock, builder.looper);
        }

        private Settings(ApiClock clock, Looper looper) {
            this(clock, looper, (byte) 0);
        }

        /**
         * The byte parameter only tells this overload apart from the other one.
         */
        private Settings(ApiClock clock, Looper looper, byte unused) {
            this.clock = clock;
            this.looper = looper;
        }

        public static final class Builder {
            ApiClock clock;
            Looper looper;
        }
    }

}
