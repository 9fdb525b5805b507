/*
 * Passes a single camera preview frame to a waiting Handler. The frame is sent as a message
 * carrying the screen resolution's x and y and the raw bytes, and then the handler is cleared. A
 * new handler must therefore be set for each frame wanted, and frames arriving with no handler are
 * only logged.
 */
package o;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

import hooks.android.StringTable;

public final class AccountSelectionOpeningInfo implements Camera.PreviewCallback
{
    private static final String TAG = null;
    private final CameraSettings config;
    public Handler handler;
    public int messageWhat;
    
    @Override
    public final void onPreviewFrame(final byte[] array, final Camera camera) {
        final Point screenResolution = this.config.screenResolution;
        final Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(this.messageWhat, screenResolution.x, screenResolution.y, array).sendToTarget();
            this.handler = null;
        }
        else {
            Log.d(AccountSelectionOpeningInfo.TAG, StringTable.get(658));
        }
    }
    
    // Class-level string table setup
    static {
        StringTable.initClass(AccountSelectionOpeningInfo.class, 232);
    }
    
    AccountSelectionOpeningInfo(final CameraSettings config) {
        super();
        this.config = config;
    }
}
