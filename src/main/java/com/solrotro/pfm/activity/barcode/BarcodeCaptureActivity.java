/*
 * Scans a QR code with the back camera and reports the first decoded value. createContentView
 * inflates the preview and checks a runtime permission. When the permission is granted, it builds
 * a QR-only detector and a camera source fed by it; otherwise it requests the permission, and
 * onResult recreates or finishes the activity. refreshOnResume restarts location updates and the
 * preview, rebuilding the detector and source after a completed read. releaseResources stops the
 * camera and location updates, and cleanUp releases them. On the first frame that holds a barcode,
 * the detector's processor stores the value in barcodeResult, beeps, stops the preview and calls
 * the overridable onBarcodeRead.
 */
package com.solrotro.pfm.activity.barcode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.locationlistener.LocationListenerImpl;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.widget.camera.BarcodeView;
import com.solrotro.widget.camera.CameraSourcePreview;
import com.garantibank.cepsubesiro.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

import hooks.android.StringTable;

import compat.LocationApiHolder;

import core.BarcodeReadResult;

import o.ContinuationConsumer;

import support.PermissionHelper;

public class BarcodeCaptureActivity extends
        BaseAppStepActivity implements LocationListenerImpl.LocationUpdateListener,
        ContinuationConsumer.ResultCallback, ContinuationConsumer.BaseCallback {
    private BarcodeView barcodeView;
    private View rootView;

    /**
     * Built in onBeforeLayout, stopped in releaseResources, and destroyed both in cleanUp and
     * after the first location update.
     */
    protected LocationListenerImpl locationListener;

    private CameraSourcePreview cameraPreview;
    /**
     * Despite its name, this holds the BarcodeDetector itself; createCameraSource feeds frames to
     * it, and the processor releases it after the first read.
     */
    private BarcodeDetector barcodeProcessor;
    private CameraSource cameraSource;

    /**
     * Set true only by the processor's release() and cleared by setupBarcodeDetector;
     * refreshOnResume checks it to decide whether to build a fresh detector and camera source.
     */
    private boolean barcodeFound = false;

    /**
     * Filled on the detector thread just before onBarcodeRead runs, so overrides can read the
     * scanned value from it.
     */
    protected BarcodeReadResult barcodeResult;

    @Override
    public final View createContentView() {
        rootView = getLayoutInflater().inflate(R.layout.barcode_capture, null);
        cameraPreview = (CameraSourcePreview) rootView.findViewById(R.id.preview);
        barcodeView = (BarcodeView) rootView.findViewById(R.id.barcodeRectangleView);

        int rc = PermissionHelper.checkSelfPermission(getBaseContext(),
                StringTable.getString(21205));

        if (rc == PackageManager.PERMISSION_GRANTED) {
            // Must run before createCameraSource, whose builder reads the barcodeProcessor field
            // set here.
            setupBarcodeDetector();
            createCameraSource();
        } else {
            // Request code 101 must match onResult. That method recreates the activity
            // on grant, so this method runs again with the permission present, and finishes it on
            // denial.
            ContinuationConsumer.requestPermissionsFor(this, 101);
        }

        TextView txtBarcodeExplanation = (TextView) rootView.findViewById(R.id.qrReaderExplanationTextView);
        txtBarcodeExplanation.setText(getExplanationText());

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Places the explanation text below the vertical middle of the screen. Heights of 400 dp
        // or more get a 30 dp base and shorter ones 15 dp; half the height is added, and the sum
        // is converted to pixels. Example: 2400 px tall at density 3 gives 800 dp, then 30 + 400 =
        // 430 dp, then 1290 px; the +0.5 makes the int cast round to nearest.
        float density = getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        float paddingTop = (dpHeight >= 640 || dpHeight >= 400) ? 30 : 15;
        paddingTop += (dpHeight / 2);
        paddingTop *= getResources().getDisplayMetrics().density;

        txtBarcodeExplanation.setPadding(0, (int) (paddingTop + 0.5f), 0, 0);
        txtBarcodeExplanation.setGravity(Gravity.CENTER);
        txtBarcodeExplanation.setTextColor(Color.WHITE);
        txtBarcodeExplanation.setTypeface(Typeface.DEFAULT_BOLD);
        txtBarcodeExplanation.setShadowLayer(1f, 0f, 1f, Color.BLACK);
        txtBarcodeExplanation.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return rootView;
    }

    @Override
    public final void onBeforeLayout(Bundle savedInstanceState) {
        super.onBeforeLayout(savedInstanceState);
        // Created before layout, ahead of refreshOnResume, which starts its updates.
        locationListener = new LocationListenerImpl(this);
    }

    @Override
    public final void refreshOnResume() {
        // Posted to the UI thread: resets the frame outline colour and stops any running preview,
        // so the restart below begins from a stopped source.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                barcodeView.strokePaint.setColor(-15047531);
                barcodeView.invalidate();
                CameraSource previewSource = cameraPreview.cameraSource;
                if (previewSource != null) {
                    previewSource.stop();
                }
            }
        });

        // Location handling is best effort. A connected client gets updates requested directly. An
        // idle, unregistered client, or a missing client or request, goes through
        // startLocationUpdates. A client still connecting is left alone, and any Throwable is
        // swallowed so the camera code below still runs.
        if ((locationListener != null) && (LocationListenerImpl.isPlayServicesAvailable())) {
            try {
                if ((locationListener.googleApiClient != null) && (locationListener.locationRequest != null)) {
                    if (locationListener.googleApiClient.isConnected()) {
                        LocationApiHolder.fusedLocationApi.requestLocationUpdates(locationListener.googleApiClient,
                                locationListener.locationRequest, locationListener);
                    } else if (!locationListener.googleApiClient.isConnecting()) {
                        boolean isAlreadyRegistered = locationListener.googleApiClient
                                .isRegistered(locationListener)
                                || locationListener.googleApiClient.isRegistered(locationListener);

                        if (!isAlreadyRegistered) {
                            locationListener.startLocationUpdates();
                        }
                    }
                } else {
                    locationListener.startLocationUpdates();
                }
            } catch (Throwable e) {
                // ignore
            }
        }

        int rc = PermissionHelper.checkSelfPermission(getBaseContext(),
                StringTable.getString(21207));

        // Without the permission the camera is not restarted; the request path in
        // createContentView handles granting.
        if (rc != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final String TAG = StringTable.getString(21208);
        String msg = StringTable.getString(21209);
        if (GBApplication.isLoggingEnabled()) {
            Log.i(TAG, TextUtils.isEmpty(msg) ? StringTable.getString(21210) : msg);
        }

        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // 9001 is the request code passed to the Play services error dialog, shown whenever the
        // availability check does not return SUCCESS.
        if (code != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001).show();
        }

        if (cameraSource != null) {
            try {
                // After a completed read the old detector has been released, so both detector and
                // source are rebuilt before the preview restarts.
                if (barcodeFound) {
                    setupBarcodeDetector();
                    createCameraSource();
                }
                CameraSource source = cameraSource;
                if (source == null) {
                    CameraSource previousSource = cameraPreview.cameraSource;
                    if (previousSource != null) {
                        previousSource.stop();
                    }
                }
                // startIfReady may throw IOException, which is handled below by releasing and
                // nulling the source, so later resumes skip this camera block.
                cameraPreview.cameraSource = source;
                if (source != null) {
                    cameraPreview.startRequested = true;
                    cameraPreview.startIfReady();
                }
            } catch (IOException e) {
                final String TAG2 = StringTable.getString(21212);
                String msg2 = StringTable.getString(21213);
                if (GBApplication.isLoggingEnabled()) {
                    Log.e(TAG2, TextUtils.isEmpty(msg2) ? StringTable.getString(21214) : msg2);
                }
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    public final void releaseResources() {
        // Stops but keeps the camera source so refreshOnResume can restart the same one; cleanUp
        // is the path that releases it.
        if (locationListener != null) {
            locationListener.stopLocationUpdates();
        }
        if (cameraPreview != null) {
            CameraSource source = cameraPreview.cameraSource;
            if (source != null) {
                source.stop();
            }
        }
    }

    @Override
    public final void cleanUp() {
        if (locationListener != null) {
            locationListener.destroy();
        }
        if (cameraPreview != null) {
            // Releasing frees the camera, and nulling the preview's reference keeps later stop
            // calls away from a released source.
            CameraSource source = cameraPreview.cameraSource;
            if (source != null) {
                source.release();
                cameraPreview.cameraSource = null;
            }
        }
    }

    @Override
    public final void onLocationUpdated() {
        // One fix is enough: on the first location, updates stop and the listener is torn down.
        if (locationListener != null) {
            locationListener.stopLocationUpdates();
            locationListener.destroy();
        }
    }

    @Override
    public final void onLocationError() {
        dismissDialog();
    }

    /**
     * Subclasses can override this to change the text shown over the preview.
     */
    protected String getExplanationText() {
        return StringTable.getString(21206);
    }

    private void setupBarcodeDetector() {
        barcodeFound = false;

        // Only QR codes are decoded, and the detector is stored in the field before the processor
        // is attached.
        BarcodeDetector detector = new BarcodeDetector.Builder(getApplicationContext()).setBarcodeFormats(Barcode.QR_CODE).build();
        barcodeProcessor = detector;

        // This local shadows the field of the same name, which is why the detector is reached
        // through BarcodeCaptureActivity.this below.
        Detector.Processor<Barcode> barcodeProcessor =
                new Detector.Processor<Barcode>() {
                    // Keeps further frames out while a read is being finished; it is cleared on
                    // the UI thread after the preview stops.
                    private boolean processing = false;

                    // The vision library calls this off the UI thread for each processed frame, so
                    // view changes go through runOnUiThread.
                    @Override
                    public void receiveDetections(Detector.Detections<Barcode> payload) {
                        if (!processing) {
                            final SparseArray<Barcode> barcodes = payload.getDetectedItems();
                            // Frames without any barcode are ignored and leave the guard open.
                            if (barcodes.size() == 0) {
                                return;
                            }
                            processing = true;

                            // Releasing the detector stops further detections; the next resume
                            // builds a new one once barcodeFound is set.
                            BarcodeCaptureActivity.this.barcodeProcessor.release();

                            // When a frame holds several codes, only the first detected item is
                            // used.
                            final String messageResult = barcodes.valueAt(0).displayValue;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    barcodeView.strokePaint.setColor(-16711936);
                                    barcodeView.invalidate();
                                    CameraSource previewSource = cameraPreview.cameraSource;
                                    if (previewSource != null) {
                                        previewSource.stop();
                                    }
                                    processing = false;
                                }
                            });

                            barcodeResult = new BarcodeReadResult();
                            barcodeResult.value = messageResult;
                            // Plays tone type 93 for 200 ms on the alarm stream at volume 100, the
                            // top of ToneGenerator's 0 to 100 range.
                            new ToneGenerator(AudioManager.STREAM_ALARM, (100)).startTone(93,
                                    200);
                            // Runs on the detector thread, not the UI thread; the default only
                            // dismisses the dialog.
                            onBarcodeRead();
                        }
                    }

                    // The only setter of barcodeFound; invoked when the detector releases its
                    // processor.
                    @Override
                    public void release() {
                        barcodeFound = true;
                    }
                };

        // swap in the new processor, releasing the previous one
        detector.setProcessor(barcodeProcessor);

        // A non-operational detector is only logged, not treated as an error.
        if (!this.barcodeProcessor.isOperational()) {
            final String TAG = StringTable.getString(21200);
            String warnMessage = StringTable.getString(21201);
            if (GBApplication.isLoggingEnabled()) {
                Log.i(TAG, TextUtils.isEmpty(warnMessage) ? StringTable.getString(21202) : warnMessage);
            }
        }
    }

    protected void onBarcodeRead() {
        dismissDialog();
    }

    private void createCameraSource() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The requested preview size equals the screen size in pixels, for example 1080 x 2400.
        // Any dimension outside 1 to 1,000,000 throws IllegalArgumentException before the source
        // is built.
        int autoFocusWidth = outMetrics.widthPixels;
        int autoFocusHeight = outMetrics.heightPixels;

        // Frames come from the back camera at a requested 15 fps and go to the detector held in
        // barcodeProcessor.
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeProcessor)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(15.0f);

        if (autoFocusWidth <= 0 || autoFocusWidth > 1000000 || autoFocusHeight <= 0 || autoFocusHeight > 1000000) {
            StringBuilder message = new StringBuilder(45).append(StringTable.getString(21203)).append(autoFocusWidth)
                    .append(StringTable.getString(21204)).append(autoFocusHeight);
            throw new IllegalArgumentException(message.toString());
        }
        builder.setRequestedPreviewSize(autoFocusWidth, autoFocusHeight);
        builder.setAutoFocusEnabled(true);

        // The built source feeds its frames to the detector.
        cameraSource = builder.build();
    }

    @Override
    public final void onResult(int requestCode, boolean isGranted) {
        // Other request codes are ignored; 101 matches the request made in createContentView.
        if (101 == requestCode) {
            if (isGranted) {
                recreate();
            } else {
                finish();
            }
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Supplies the ContinuationConsumer callback with this screen's error string resource.
     */
    @Override
    public final int getValue() {
        return R.string.qr_code_camera_error;
    }
}
