package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a phone call to a number.
 */
public final class PhoneCallHelper {

    private PhoneCallHelper() {
    }

    /**
     * Needs the call permission: without it the activity start throws SecurityException.
     */
    public static void dialPhoneNumber(Activity activity, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null));
        activity.startActivity(intent);
    }
}
