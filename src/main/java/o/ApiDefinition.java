/*
 * Describes one client API as a name, a builder that creates its client, and a key for that
 * client. Client lists what each built client exposes: connect and disconnect, feature and scope
 * queries, dumping state, and whether it needs an account, sign-in or Google Play services.
 * ClientBuilder.buildClient throws unless a subclass overrides it, and the deprecated overload
 * only forwards to it, so each concrete API needs its own builder subclass. Options groups the
 * marker types for option objects, including one shared NoOptions instance for APIs that take no
 * options.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.IAccountAccessor;
import hooks.android.StringTable;

public final class ApiDefinition<O extends ApiDefinition.Options> {
    public final String name;
    /**
     * getBaseBuilder and getClientBuilder both return this same object, which is set once in the
     * constructor.
     */
    final ClientBuilder<?, O> clientBuilder;
    /**
     * Stored as the narrower ClientKeyImpl, but getClientKey hands it out as the wider ClientKey.
     */
    final ClientKeyImpl<?> clientKey;

    public interface Client extends ApiOptionsBase {
        void addReleasable(BaseGmsClient.SignOutCallbacks releasable);

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks connectionResultCallback);

        void disconnect();

        void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        Intent getSignInIntent();

        Set<Scope> getScopeSet();

        int getMinApkVersion();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> set);

        String getLastDisconnectMessage();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();

        /** True for the sign-in client itself, which the others sign in through. */
        default boolean providesSignIn() {
            return false;
        }

        void disconnect(String str);
    }

    public static abstract class BaseClientBuilder<T extends ApiOptionsBase, O> {
        /**
         * By default this is the largest int, so a subclass that does not override it reports the
         * maximum possible priority value.
         */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /**
         * By default no scopes are returned and the options argument is ignored.
         */
        public List<Scope> getRequiredScopes(O options) {
            return Collections.emptyList();
        }
    }

    public static class ClientKey<C extends ApiOptionsBase> {
    }

    /**
     * The shared type parameter C ties the builder and the key to the same client type, so a
     * builder for one client cannot be paired with a key typed for another.
     */
    public <C extends Client> ApiDefinition(String str, ClientBuilder<C, O> clientBuilder, ClientKeyImpl<C> clientKeyImpl) {
        this.name = str;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKeyImpl;
    }

    public final String getName() {
        return this.name;
    }

    public final BaseClientBuilder<?, O> getBaseBuilder() {
        return this.clientBuilder;
    }

    public final ClientKey<?> getClientKey() {
        return this.clientKey;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Passes every argument unchanged to buildClient, so overriding buildClient alone covers
         * both entry points.
         */
        @Deprecated
        public T buildClientDeprecated(Context context, Looper looper, compareTo clientSettings, O options, GoogleApiClient.ConnectionCallbacks callback, GoogleApiClient.OnConnectionFailedListener connectionFailedCallback) {
            return buildClient(context, looper, clientSettings, options, callback, connectionFailedCallback);
        }

        public T buildClient(Context context, Looper looper, compareTo clientSettings, O options, ConnectionCallbacks apiCallbacks, OnConnectionFailedListener connectionFailedListener) {
            // Reached when a subclass overrides neither build method. The message text comes from
            // StringTable.
            throw new UnsupportedOperationException(StringTable.get(17128));
        }
    }

    public interface Options {
        /**
         * One shared instance, built through the package-private byte constructor because the
         * no-argument constructor is private.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions((byte) 0);

        public interface AccountOptions extends Api.ApiOptions.HasOptions, Api.ApiOptions.NotRequiredOptions {
            Account getAccount();
        }

        public interface SignInOptions extends Api.ApiOptions.HasOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public final class NoOptions implements Options, Api.ApiOptions.NotRequiredOptions {
            /**
             * The byte argument is ignored. This is the constructor that NO_OPTIONS uses.
             */
            NoOptions(byte b) {
            }

            private NoOptions() {
            }
        }
    }

    public static final class ClientKeyImpl<C extends Client> extends ClientKey<C> {
    }

    public interface ApiOptionsBase {
    }
}
