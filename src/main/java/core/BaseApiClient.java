/*
 * Represents one client of an API and routes its calls through the shared ApiManager. The
 * constructor validates its inputs, may read the calling package, builds the ApiKey and takes an
 * id from the manager. It may also attach activity tracking, and its last step registers the
 * instance with the manager. writeRequest and enqueue hand calls to the manager's execute with
 * method code 1 or 2, and enqueue also supplies a task source and the Settings exception mapper.
 * createClient builds the underlying client through the API's client builder, using settings whose
 * account and scopes createClientSettingsBuilder derives from the options.
 */
package core;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.PlatformVersion;

import app.ApiClient;
import app.ApiConnection;
import app.ApiInstance;
import app.ApiKey;
import app.ApiManager;
import app.ApiTaskCall;
import app.ResultHolder;
import hooks.android.StringTable;
import o.ApiDefinition;
import o.Checks;
import o.PagerTitleStrip;
import o.Task;
import o.TypefaceEmojiRasterizer;
import o.compareTo;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Each instance registers itself with the shared ApiManager on construction and carries an
 * identity built from the API, the options and the calling package.
 */
public abstract class BaseApiClient<O extends ApiDefinition.Options> implements ApiInstance<O> {
    /**
     * Returned by getApiKey and passed to ActivityApiTracker. It is built from the API, the
     * options and the calling package, so it must be created after callingPackage is assigned.
     */
    private final ApiKey<O> apiKey;
    private final ApiDefinition<O> apiOptions;
    @NotOnlyInitialized
    private final ApiClient apiClient;
    protected final ApiManager clientFactory;
    /**
     * Taken once from the manager's nextRequestId during construction and returned by
     * getInstanceId.
     */
    private final int clientId;
    private final StatusExceptionMapper clock;
    private final O options;
    private final Context applicationContext;
    private final Looper looper;
    /**
     * Null below Android 11 or when the reflective lookup fails; when null, createClient sets no
     * package on the client.
     */
    private final String callingPackage;

    /**
     * checkInterrupt() runs before submission. Method code 1 marks writeRequest calls and 2 marks
     * enqueue calls.
     */
    private final <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<? extends Result, A>> T doWrite(int method, T call) {
        call.checkInterrupt();
        this.clientFactory.execute(this, method, call);
        return call;
    }

    private final <TResult, A extends ApiDefinition.Client> Task<TResult> doEnqueue(int method, ApiTaskCall<A, TResult> call) {
        // The manager gets this source together with the exception mapper from Settings. The
        // returned Task is the source's own task, so its outcome is whatever the manager sets on
        // the source.
        PagerTitleStrip source = new PagerTitleStrip<>();
        this.clientFactory.execute(this, method, call, source, this.clock);
        return source.getTask();
    }

    public final ApiDefinition.Client createClient(Looper looper, ApiConnection<O> callbacks) {
        compareTo settings = this.createClientSettingsBuilder().build();
        // checkNotNull throws when the API has no client builder; callbacks fills two listener
        // parameters of buildClient.
        ApiDefinition.Client client = Checks.checkNotNull(this.apiOptions.getClientBuilder())
                .buildClient(this.applicationContext, looper, settings, this.options, callbacks, callbacks);
        String packageName = this.getCallingPackage();
        // This check and the one below are independent, so a client that is both a BaseGmsClient
        // and a TypefaceEmojiRasterizer receives the package through both paths; a null package
        // skips both.
        if (packageName != null && client instanceof BaseGmsClient) {
            ((BaseGmsClient<?>) client).setAttributionTag(packageName);
        }

        if (packageName != null && client instanceof TypefaceEmojiRasterizer) {
            ((TypefaceEmojiRasterizer) client).values(packageName);
        }

        return client;
    }

    public final HandlerBoundClient createClientHandler(Context context, Handler handler) {
        return new HandlerBoundClient(context, handler, this.createClientSettingsBuilder().build());
    }

    public <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<? extends Result, A>> T writeRequest(T call) {
        this.doWrite(1, call);
        return call;
    }

    protected compareTo.Builder createClientSettingsBuilder() {
        compareTo.Builder builder = new compareTo.Builder();
        O currentOptions = this.options;
        com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount;
        Account account;
        // Account precedence: a sign-in account from SignInOptions wins, otherwise AccountOptions
        // supplies it, otherwise it is null. For example, SignInOptions whose
        // getGoogleSignInAccount returns null fall to the else branch and, unless they are also
        // AccountOptions, yield a null account.
        if (currentOptions instanceof ApiDefinition.Options.SignInOptions
                && (signInAccount = ((ApiDefinition.Options.SignInOptions) currentOptions).getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else {
            account = currentOptions instanceof ApiDefinition.Options.AccountOptions
                    ? ((ApiDefinition.Options.AccountOptions) currentOptions).getAccount()
                    : null;
        }

        builder.setAccount(account);
        Set scopes;
        // Scopes come only from a sign-in account; options without one, including AccountOptions,
        // give an empty set.
        if (currentOptions instanceof ApiDefinition.Options.SignInOptions) {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount scopeAccount = ((ApiDefinition.Options.SignInOptions) currentOptions)
                    .getGoogleSignInAccount();
            scopes = scopeAccount == null ? Collections.emptySet() : scopeAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }

        builder.addScopes(scopes);
        builder.setTag(this.applicationContext.getClass().getName());
        builder.setClientPackageName(this.applicationContext.getPackageName());
        return builder;
    }

    public <TResult, A extends ApiDefinition.Client> Task<TResult> enqueue(ApiTaskCall<A, TResult> call) {
        return this.doEnqueue(2, call);
    }

    private BaseApiClient(Context context, Activity activity, ApiDefinition<O> api, O options, Settings settings) {
        // Context, api and settings are required, and a null one fails here before any field is
        // set.
        Checks.checkNotNull(context, StringTable.lookup(7401));
        Checks.checkNotNull(api, StringTable.lookup(7402));
        Checks.checkNotNull(settings, StringTable.lookup(7403));
        // Only the application context is stored; the passed context is used just for the
        // reflective package lookup below.
        this.applicationContext = context.getApplicationContext();
        String packageName = null;
        if (PlatformVersion.isAtLeastR()) {
            try {
                // The calling package is read reflectively only from Android 11 (PlatformVersion); any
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
        this.apiKey = ApiKey.of(api, options, this.callingPackage);
        // The wrapper receives this before construction finishes, as @NotOnlyInitialized on the
        // field allows.
        this.apiClient = new ApiClientWrapper<>(this);
        this.clientFactory = ApiManager.getInstance(this.applicationContext);
        this.clientId = this.clientFactory.nextRequestId();
        this.clock = settings.clock;
        // Activity tracking needs a non-null activity that is not a GoogleApiActivity and a call
        // on the main thread. The public constructor passes null, so that path never tracks.
        if (activity != null && !(activity instanceof com.google.android.gms.common.api.GoogleApiActivity)
                && Looper.myLooper() == Looper.getMainLooper()) {
            ActivityApiTracker.track(activity, this.clientFactory, this.apiKey);
        }

        // Registration comes last, after every field is assigned, so the manager sees a fully set
        // instance.
        this.clientFactory.enqueue(this);
    }

    public BaseApiClient(Context context, ApiDefinition<O> api, O options, Settings settings) {
        this(context, null, api, options, settings);
    }

    public final int getInstanceId() {
        return this.clientId;
    }

    public Looper getLooper() {
        return this.looper;
    }

    protected String getCallingPackage() {
        return this.callingPackage;
    }

    @Override
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    /**
     * DEFAULT always uses a StatusExceptionConverter and the main looper, because a new Builder has both
     * fields null.
     */
    public static final class Settings {
        public static final Settings DEFAULT;
        public final StatusExceptionMapper clock;
        public final Looper looper;

        static {
            Builder builder = new Builder();
            if (builder.clock == null) {
                builder.clock = new StatusExceptionConverter();
            }

            if (builder.looper == null) {
                builder.looper = Looper.getMainLooper();
            }

            DEFAULT = new Settings(builder.clock, builder.looper);
        }

        private Settings(StatusExceptionMapper clock, Looper looper) {
            this(clock, looper, (byte) 0);
        }

        private Settings(StatusExceptionMapper clock, Looper looper, byte unused) {
            this.clock = clock;
            this.looper = looper;
        }

        /**
         * Both fields start null and are package-private; the static block of Settings fills the
         * missing ones with defaults.
         */
        public static final class Builder {
            StatusExceptionMapper clock;
            Looper looper;
        }
    }

}
