/*
 * Holds client settings: an optional account, requested scopes, per-API options, a package name, a
 * tag and listener settings, plus a status code that can change later. The nested Builder gathers
 * the account, scopes, package name and tag. It then calls the full constructor with no API
 * options, gravity 0 and no view. The constructor replaces null inputs with defaults. It also
 * computes allScopes once, as the union of the plain scopes and the scopes held by every API
 * option entry.
 */
package o;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class compareTo {
    public final addListener listenerSettings;
    public Integer statusCode;
    @Nullable
    private final View view;
    public final Map<ApiDefinition<?>, isKey> apiOptions;
    @Nullable
    public final Account account;
    public final String clientPackageName;
    private final String tag;
    private final Set<Scope> allScopes;
    private final int gravity;
    private final Set<Scope> scopes;

    public static final class Builder {
        private String clientPackageName;
        private String tag;
        private CompactSet<Scope> scopes;
        @Nullable
        private Account account;
        /**
         * Starts at addListener.values, the same default the constructor substitutes for null, and
         * no builder method changes it.
         */
        private addListener listenerSettings = addListener.values;

        public final Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection<Scope> collection) {
            // The set is created on first use, so a builder that never adds scopes passes null and
            // the built object gets an empty set.
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setClientPackageName(String clientPackageName) {
            this.clientPackageName = clientPackageName;
            return this;
        }

        public final compareTo build() {
            return new compareTo(this.account, this.scopes, null, 0, null, this.clientPackageName, this.tag, this.listenerSettings);
        }
    }

    public compareTo(@Nullable Account account, Set<Scope> scopes, Map<ApiDefinition<?>, isKey> apiOptions, int gravity, @Nullable View view, String clientPackageName, String tag, @Nullable addListener listenerSettings) {
        this.account = account;
        // Collections.unmodifiableSet wraps rather than copies, so later changes to the caller's
        // set show through getScopes.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // A null map becomes an empty one; a non-null map is stored as given, without a read-only
        // wrapper.
        if (apiOptions == null) {
            apiOptions = Collections.emptyMap();
        }
        this.apiOptions = apiOptions;
        this.view = view;
        this.gravity = gravity;
        this.clientPackageName = clientPackageName;
        this.tag = tag;
        this.listenerSettings = listenerSettings == null ? addListener.values : listenerSettings;
        // Computed once here: scopes {a} plus one option holding {b, a} give {a, b}. Changes made
        // to the options afterwards are not reflected.
        HashSet hashSet = new HashSet(this.scopes);
        for (isKey options : apiOptions.values()) {
            hashSet.addAll(options.values);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    /**
     * The only field that can be changed after construction; it stays null until set.
     */
    public final void setStatusCode(Integer num) {
        this.statusCode = num;
    }

    public final Map<ApiDefinition<?>, isKey> getApiOptions() {
        return this.apiOptions;
    }

    public final String getTag() {
        return this.tag;
    }

    public final addListener getListenerSettings() {
        return this.listenerSettings;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Account getAccount() {
        return this.account;
    }
}
