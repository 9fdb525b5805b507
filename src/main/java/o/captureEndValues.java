package o;

import com.google.android.gms.signin.internal.zak;

/**
 * Callbacks of a sign-in: the service's response once it completes.
 */
public abstract class captureEndValues {
    public abstract void onSignInComplete(zak response);
}
