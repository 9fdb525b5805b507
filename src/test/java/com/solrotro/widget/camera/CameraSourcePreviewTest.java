package com.solrotro.widget.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraSourcePreviewTest {

    /** The device's detector is not needed to open the preview: this one finds nothing. */
    static final class NoDetector extends Detector<Object> {
        @Override
        public SparseArray<Object> detect(Frame frame) {
            return new SparseArray<Object>();
        }
    }

    @Test
    public void theCameraOpensOnlyOnceBothTheStartRequestAndTheSurfaceExist() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        CameraSource source = new CameraSource.Builder(context, new NoDetector())
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(15.0f)
                .build();
        CameraSourcePreview preview = new CameraSourcePreview(context, null);
        preview.cameraSource = source;
        preview.startRequested = true;
        try {
            // A layout without a surface leaves the request pending.
            preview.layout(0, 0, 720, 1280);
            assertTrue(preview.startRequested);

            SurfaceView surfaceView = (SurfaceView) preview.getChildAt(0);
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            assertFalse(preview.startRequested);
            Size size = source.getPreviewSize();
            assertTrue(size.getWidth() > 0 && size.getHeight() > 0);
            assertEquals(CameraSource.CAMERA_FACING_BACK, source.getCameraFacing());
        } finally {
            source.release();
        }
    }
}
