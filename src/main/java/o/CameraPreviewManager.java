/*
 * Drives a Camera preview in two ways. It forwards autofocus and one-shot preview requests to
 * callbacks that report to a caller's Handler. It also computes the on-screen scan frame and maps
 * that frame into camera preview coordinates. framingRect is computed lazily or set manually, then
 * cached; framingRectInPreview is derived from it and cached until a manual rectangle clears it.
 * Both kinds of request do nothing unless camera is set and previewing is true.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;

import hooks.android.StringTable;

public final class CameraPreviewManager {
    private static final String TAG = null;
    static {
        StringTable.load(CameraPreviewManager.class, 487);
    }

    public boolean useManualFramingRect;
    public boolean invertScan;
    public boolean reverseImage;
    public Camera camera;

    public boolean previewing;
    private Rect framingRect;
    public Rect framingRectInPreview;

    public final CameraSettings configManager;
    public final Context appContext;
    public final AccountSelectionOpeningInfo previewCallback;

    public final FocusCallback autoFocusCallback;

    public boolean initialized = false;
    public CameraPreviewManager(Context context) {
        this.appContext = context;
        this.configManager = new CameraSettings(context);
        this.previewCallback = new AccountSelectionOpeningInfo(configManager);
        this.autoFocusCallback = new FocusCallback();
    }

    /**
     * The handler and message code 1000 are stored on the shared callback before autoFocus, so the
     * callback knows where to report. A RuntimeException from the camera is logged, not rethrown.
     */
    public final void requestAutoFocus(Handler handler) {
        if (camera != null && previewing) {
            autoFocusCallback.handler = handler;
            autoFocusCallback.messageWhat = 1000;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException re) {
                Log.w(TAG, StringTable.get(21575), re);
            }
        }
    }

    /**
     * Same guard as requestAutoFocus, but with message code 1001 and a one-shot preview callback.
     */
    public final void requestOneShotPreview(Handler handler) {
        if (camera != null && previewing) {
            previewCallback.handler = handler;
            previewCallback.messageWhat = 1001;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * With manual framing on, the size is clamped to the screen and centred. Example: screen
     * 1080x1920 with a request of 1200x800 gives width 1080 and rect (0,560,1080,1360). Clearing
     * framingRectInPreview forces it to be remapped. With manual framing off, the size is only
     * stored in fields.
     */
    public final void setManualFramingRect(int requestedWidth, int requestedHeight) {
        if (useManualFramingRect) {
            Point point = this.configManager.screenResolution;
            if (requestedWidth > point.x) {
                requestedWidth = point.x;
            }
            if (requestedHeight > point.y) {
                requestedHeight = point.y;
            }
            int i = (point.x - requestedWidth) / 2;
            int i2 = (point.y - requestedHeight) / 2;
            this.framingRect = new Rect(i, i2, i + requestedWidth, i2 + requestedHeight);
            Log.d(TAG, StringTable.get(21576) + this.framingRect);
            this.framingRectInPreview = null;
            return;
        }
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
    }
    public int requestedWidth;
    public int requestedHeight;
    /**
     * Maps the screen rectangle into camera coordinates with the axes crossed: horizontal edges
     * scale by camera y over screen x, vertical edges by camera x over screen y. Example: screen
     * 720x1280 and camera 1920x1080 turn left 100 into 150 and top 200 into 300.
     */
    public final Rect getFramingRectInPreview() {
        if (this.framingRectInPreview == null) {
            Rect framingRect = computeFramingRect();
            if (framingRect == null) {
                return null;
            } else {
                Rect rect = new Rect(framingRect);
                Point point = this.configManager.cameraResolution;
                Point point2 = this.configManager.screenResolution;
                rect.left = (rect.left * point.y) / point2.x;
                rect.right = (rect.right * point.y) / point2.x;
                rect.top = (rect.top * point.x) / point2.y;
                rect.bottom = (rect.bottom * point.x) / point2.y;
                this.framingRectInPreview = rect;
            }
        }
        return this.framingRectInPreview;
    }
    /**
     * Builds a square frame once: its side is 39% of the screen height clamped to 120..1600,
     * centred horizontally. It returns null while no frame exists and camera is null.
     */
    public final Rect computeFramingRect() {
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            Point point = configManager.screenResolution;
            int min = (point.y * 39) / 100;
            if (min < 120) {
                min = 120;
            } else if (min > 1600) {
                min = 1600;
            }

            // Center horizontally, position vertically so the frame sits above center
            int left = (point.x - min) / 2;

            // Convert 69dp to px for the vertical offset
            float toolbarHeightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 69f,
                    appContext.getResources().getDisplayMetrics());

            // Example: a 1080x1920 screen at 3 px per dp gives side 748, left 166 and top 595 -
            // 207 = 388, so the rect is (166,388,914,1136).
            int top = (point.y * 31) / 100 - (int) toolbarHeightPx;

            this.framingRect = new Rect(left, top, left + min, top + min);
            Log.d(TAG, StringTable.get(21574) + this.framingRect);
        }
        return this.framingRect;
    }

}
