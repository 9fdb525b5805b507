package o;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Tells the handler, once, that an auto-focus pass has ended and whether it succeeded.
 */
final class FocusCallback implements Camera.AutoFocusCallback {
    Handler handler;
    int messageWhat;

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(this.messageWhat, Boolean.valueOf(success)).sendToTarget();
            this.handler = null;
        }
    }
}
