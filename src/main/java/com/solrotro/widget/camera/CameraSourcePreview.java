/*
 * Hosts a SurfaceView for the camera preview and starts the CameraSource on it only when a caller
 * has set startRequested and the surface callback has reported the surface as created. Both
 * onLayout and surfaceCreated try the start, so whichever happens last triggers it. startRequested
 * is cleared afterwards, so later layouts do not start the camera again. On start, the preview
 * size goes to the GraphicOverlay in the current orientation and its graphics are cleared under
 * its lock. Start failures are only logged, and only when application logging is enabled.
 */
package com.solrotro.widget.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.solrotro.android.application.GBApplication;

import java.io.IOException;

import hooks.android.StringTable;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

public class CameraSourcePreview extends ViewGroup {
	private Context context;

	private SurfaceView surfaceView;
	/**
	 * Set by callers together with cameraSource before a start; startIfReady reads cameraSource
	 * only while this is true.
	 */
	public boolean startRequested;
	/**
	 * Follows the surface lifetime through SurfaceCallback; the camera is not started while this
	 * is false.
	 */
	private boolean surfaceAvailable;
	public CameraSource cameraSource;

	private GraphicOverlay graphicOverlay;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		startRequested = false;
		surfaceAvailable = false;

		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	public final void startIfReady() throws IOException {
		if (startRequested && surfaceAvailable) {
			cameraSource.start(surfaceView.getHolder());
			if (graphicOverlay != null) {
				Size size = cameraSource.getPreviewSize();
				// The preview size does not follow orientation, so width and height are reordered:
				// a 1280x720 preview is passed as 720x1280 in portrait and as 1280x720 in
				// landscape.
				int min = Math.min(size.getWidth(), size.getHeight());
				int max = Math.max(size.getWidth(), size.getHeight());
				if (isPortrait()) {
					graphicOverlay.setCameraInfo(min, max,
							cameraSource.getCameraFacing());
				} else {
					graphicOverlay.setCameraInfo(max, min,
							cameraSource.getCameraFacing());
				}

				// Clears stale graphics while holding the overlay's lock, which its onDraw also
				// holds while iterating the same set.
				synchronized (graphicOverlay.lock) {
					graphicOverlay.graphics.clear();
				}
				graphicOverlay.postInvalidate();
			}

			// Reached only after a successful start. If start throws, the flag stays set, and the
			// next layout or surface creation retries.
			startRequested = false;
		}
	}

	private boolean isPortrait() {
		int orientation = context.getResources().getConfiguration().orientation;
		switch (orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			return true;

		case Configuration.ORIENTATION_LANDSCAPE:
			return false;

		// Any orientation other than portrait or landscape is logged and treated as landscape.
		default:
			if (GBApplication
					.isLoggingEnabled()) {
				String wifiNetworkHillStart = StringTable
						.get(27367);
				if (TextUtils.isEmpty(wifiNetworkHillStart)) {
					wifiNetworkHillStart = StringTable
							.get(27368);
				}
				Log.d(StringTable.get(27369),
						wifiNetworkHillStart);
			}
			return false;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			// Every child, including the preview surface, is stretched to fill this view's full
			// bounds.
			getChildAt(i).layout(0, 0, right - left, bottom - top);
		}

		try {

			startIfReady();
		}

		catch (SecurityException se) {
			// A SecurityException or IOException from the start is swallowed. The message logged
			// comes from the string table and falls back to a second entry when the first is
			// empty.
			if (GBApplication
					.isLoggingEnabled()) {
				String wifiNetworkHillStart = StringTable
						.get(27373);
				if (TextUtils.isEmpty(wifiNetworkHillStart)) {
					wifiNetworkHillStart = StringTable
							.get(27370);
				}
				Log.e(StringTable.get(27371),
						wifiNetworkHillStart);
			}
		} catch (IOException e) {
			if (GBApplication
					.isLoggingEnabled()) {
				String wifiNetworkHillStart = StringTable
						.get(27372);
				if (TextUtils.isEmpty(wifiNetworkHillStart)) {
					wifiNetworkHillStart = StringTable
							.get(27370);
				}
				Log.e(StringTable.get(27371),
						wifiNetworkHillStart);
			}
		}
	}

	private final class SurfaceCallback implements SurfaceHolder.Callback {
		@Override
		public final void surfaceCreated(SurfaceHolder surface) {
			// Marks the surface ready before trying the start, so a start requested earlier can
			// now proceed.
			surfaceAvailable = true;
			try {
				startIfReady();
			} catch (SecurityException se) {
				if (GBApplication
						.isLoggingEnabled()) {
					String wifiNetworkHillStart = StringTable
							.get(8132);
					if (TextUtils.isEmpty(wifiNetworkHillStart)) {
						wifiNetworkHillStart = StringTable
								.get(8129);
					}
					Log.e(StringTable.get(8130),
							wifiNetworkHillStart);
				}
			} catch (IOException e) {
				if (GBApplication
						.isLoggingEnabled()) {
					String wifiNetworkHillStart = StringTable
							.get(8131);
					if (TextUtils.isEmpty(wifiNetworkHillStart)) {
						wifiNetworkHillStart = StringTable
								.get(8129);
					}
					Log.e(StringTable.get(8130),
							wifiNetworkHillStart);
				}
			}

		}

		@Override
		public final void surfaceDestroyed(SurfaceHolder surface) {
			// Later starts wait until a new surface is created.
			surfaceAvailable = false;
		}

		@Override
		public final void surfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
		}
	}

}
