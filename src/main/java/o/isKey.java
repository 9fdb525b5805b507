package o;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * The scopes one optional API adds to a client's settings, read-only.
 */
public final class isKey {
    public final Set<Scope> values;

    public isKey(Set<Scope> values) {
        Checks.checkNotNull(values);
        this.values = Collections.unmodifiableSet(values);
    }
}
