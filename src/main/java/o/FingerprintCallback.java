/*
 * Shows fingerprint authentication results on screen. Each callback builds a message from a fixed
 * string, adding the system text for errors and help, and passes it to showMessage. showMessage
 * writes the message into a label of the hosting Activity and colors it by outcome. Only success
 * also changes the fingerprint image.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

import hooks.android.w;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * Must be an Activity, because showMessage casts it to look up views.
     */
    private Context context;

    public FingerprintCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        showMessage(w.a(17656) + errString, false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showMessage(w.a(17658) + helpString, false);
    }

    @Override
    public void onAuthenticationFailed() {
        showMessage(w.a(17657), false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        showMessage(w.a(17659), true);
    }

    private void showMessage(String message, boolean success) {
        // Both ids must be in the Activity's current layout; if the label is absent, findViewById
        // returns null and setText throws.
        TextView textView = (TextView) ((Activity) context).findViewById(R.id.paraLabel);
        ImageView imageView = (ImageView) ((Activity) context).findViewById(R.id.fingerprintImage);
        textView.setText(message);

        if (success) {
            textView.setTextColor(ColorResolver.getColor(context, 2131099738));
            imageView.setImageResource(2131623936);
        } else {
            textView.setTextColor(ColorResolver.getColor(context, 2131099737));
        }
    }
}
