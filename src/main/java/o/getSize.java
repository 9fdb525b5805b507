/*
 * Comparator that orders Scope objects by the natural string order of their scope URIs; INSTANCE
 * is the shared instance.
 */
package o;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class getSize
implements Comparator {
    public static final getSize INSTANCE = new getSize();

    private getSize() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Scope instances, or the casts throw ClassCastException.
        Scope scope = (Scope)first;
        Scope scope2 = (Scope)second;
        Parcelable.Creator<GoogleSignInAccount> con = GoogleSignInAccount.CREATOR;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
