/*
 * Opens an Android camera whose facing matches `facing`, picks the supported preview size and fps
 * range closest to the targets, and streams NV21 preview frames to a detector on a background
 * thread. `open()` configures the camera, registers a `FrameCallback` and four preallocated
 * buffers tracked in `buffers`, then starts a thread running `frameWorker`. `FrameCallback` hands
 * each filled buffer to `FrameWorker` under `frameLock`. The worker tags the buffer with frame
 * index, timestamp and orientation, runs the detector outside the lock, passes the result to the
 * detector's listener and returns the buffer to the camera. `close()` stops the worker, joins its
 * thread, then releases the camera and clears the buffers; both `open()` and `close()` hold
 * `cameraLock` throughout.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import hooks.android.StringTable;

public final class CameraSource {
    /**
     * Serialises `open()` and `close()` so a camera cannot be configured while another thread is
     * tearing it down.
     */
    public final Object cameraLock = new Object();
    /**
     * Compared against `Camera.CameraInfo.facing` in `open()`; 0 equals `CAMERA_FACING_BACK`.
     */
    public int facing = 0;
    /**
     * Multiplied by 1000 in `open()` to compare with the camera's fps ranges, so 30.0f becomes
     * 30000.
     */
    public float fps = 30.0f;
    /**
     * With `targetHeight`, the preview size minimising |w - targetWidth| + |h - targetHeight| is
     * chosen in `open()`.
     */
    public int targetWidth = 1024;
    public int targetHeight = 768;
    /**
     * When true, `open()` sets a focus mode if the camera lists it as supported, otherwise it only
     * logs.
     */
    public boolean autoFocus = false;
    /**
     * Maps each array handed to the camera to the `ByteBuffer` wrapping it; `byte[]` keys use
     * identity equality, so only the exact arrays made by `createBuffer` are recognised.
     */
    Map<byte[], ByteBuffer> buffers = new HashMap<>();
    final class FrameCallback implements Camera.PreviewCallback {
        private final CameraSource owner = CameraSource.this;

        private FrameCallback() {
        }

        @Override
        public final void onPreviewFrame(byte[] data, Camera camera) {
            FrameWorker worker = this.owner.frameWorker;
            synchronized (worker.frameLock) {
                if (worker.pendingBuffer != null) {
                    camera.addCallbackBuffer(worker.pendingBuffer.array());
                    worker.pendingBuffer = null;
                }
                // Arrays not in `buffers`, for example after `close()` cleared the map, are logged
                // and dropped without being returned to the camera.
                if (!worker.owner.buffers.containsKey(data)) {
                    Log.d(StringTable.get(24538), StringTable.get(24539));
                } else {
                    // Milliseconds since the worker was created; `frameIndex` counts every
                    // accepted frame, including ones later replaced before processing.
                    worker.frameTime = SystemClock.elapsedRealtime() - worker.startTime;
                    worker.frameIndex++;
                    worker.pendingBuffer = worker.owner.buffers.get(data);
                    worker.frameLock.notifyAll();
                }
            }
        }
    }

    /**
     * Consumer loop: waits for `pendingBuffer`, runs the detector on it and gives the buffer back
     * to the camera, one frame at a time.
     */
    public final class FrameWorker implements Runnable {
        final CameraSource owner= CameraSource.this;
        /**
         * Detector whose `createSparseArray`, `isReusable`, `lock` and `listener` are used for
         * every frame in `run()`.
         */
        public DataLengthException<?> callback;
        long frameTime;
        long startTime= SystemClock.elapsedRealtime();
        final Object frameLock= new Object();
        /**
         * Cleared by `close()` to end `run()`; `open()` sets it back to true before starting a new
         * thread.
         */
        boolean running = true;
        int frameIndex=0;
        /**
         * At most one frame waiting for processing; null when none. Guarded by `frameLock`.
         */
        ByteBuffer pendingBuffer;

        public FrameWorker(DataLengthException<?> detector) {
            this.callback = detector;
        }

        @Override
        public final void run() {
            while (true) {
                ImageBuffer image;
                ByteBuffer frameBuffer;
                synchronized (this.frameLock) {
                    // Loop guards against spurious wakeups; it exits only when a frame arrives or
                    // `running` turns false.
                    while (this.running && pendingBuffer == null) {
                        try {
                            frameLock.wait();
                        } catch (InterruptedException e) {
                            Log.d(StringTable.get(8053), StringTable.get(8054), e);
                            return;
                        }
                    }
                    // Checked after waiting so `close()` stops the worker even while a frame is
                    // still pending.
                    if (!running) {
                        return;
                    }
                    ImageBuffer.Holder imageBuilder=new ImageBuffer.Holder();
                    ByteBuffer byteBuffer=pendingBuffer;
                    int width=owner.previewSize.first;
                    int height=owner.previewSize.second;
                    if (byteBuffer == null) {
                        throw new IllegalArgumentException(StringTable.get(8060));
                    }
                    // The buffer must hold at least the width*height luma plane; `createBuffer`
                    // allocates 12 bits per pixel plus one byte, so 1024x768 needs at least 786432
                    // bytes and gets 1179649.
                    if (byteBuffer.capacity() < width * height) {
                        throw new IllegalArgumentException(StringTable.get(8059));
                    }
                    imageBuilder.instance.data = byteBuffer;
                    ImageBuffer.Info metadata = imageBuilder.instance.info;
                    // `top` holds the height, `index` the format, `left` the frame index and
                    // `flags` the display orientation in quarter turns (0 to 3).
                    metadata.width = width;
                    metadata.top = height;
                    metadata.index = ImageFormat.NV21;
                    imageBuilder.instance.info.left = frameIndex;
                    imageBuilder.instance.info.timestamp = frameTime;
                    imageBuilder.instance.info.flags = owner.displayOrientation;
                    if (imageBuilder.instance.data == null && imageBuilder.instance.bitmap == null) {
                        throw new IllegalStateException(StringTable.get(8055));
                    }
                    // `pendingBuffer` is cleared under the lock so the callback cannot return this
                    // buffer to the camera while the detector still reads it.
                    image = imageBuilder.instance;
                    frameBuffer = pendingBuffer;
                    pendingBuffer=null;
                }
                // Detection runs outside `frameLock` so the camera callback can keep posting
                // frames meanwhile.
                try {
                    DataLengthException detector = this.callback;
                    // Works on a copy so the image's own info keeps the raw size and orientation.
                    ImageBuffer.Info metadata = new ImageBuffer.Info(image.info);
                    // Odd rotations swap width and height
                    if (metadata.flags % 2 != 0) {
                        int width = metadata.width;
                        metadata.width = metadata.top;
                        metadata.top = width;
                    }
                    // Rotation is already folded into the sizes, e.g. orientation 1 on a 1024x768
                    // frame reports width 768 and top 1024 with flags 0.
                    metadata.flags = 0;
                    SparseArray detected = detector.createSparseArray(image);
                    boolean ready = detector.isReusable();
                    DataLengthException.Payload detections = new DataLengthException.Payload<>(detected, metadata, ready);
                    // The listener is read and called under the detector's lock; a null listener
                    // throws, which the catch below logs.
                    synchronized (detector.lock) {
                        DataLengthException.Listener processor = detector.listener;
                        if (processor == null) {
                            throw new IllegalStateException(StringTable.get(8056));
                        }
                        processor.onLoaded(detections);
                    }
                } catch (Exception e2) {
                    Log.e(StringTable.get(8057), StringTable.get(8058), e2);
                } finally {
                    // The buffer goes back to the camera whatever the outcome; without this the
                    // four circulating buffers would run out and frames would stop.
                    owner.camera.addCallbackBuffer(frameBuffer.array());
                }
            }
        }
    }

    /**
     * Only path to a `CameraSource`, whose constructor is private; rejects a null context or
     * detector with `IllegalArgumentException`.
     */
    public static final class Builder {
        public CameraSource cameraSource;
        public final DataLengthException<?> processor;

        public Builder(Context context, DataLengthException<?> detector) {
            CameraSource cameraSource = new CameraSource();
            this.cameraSource = cameraSource;
            if (context == null) {
                throw new IllegalArgumentException(StringTable.get(23538));
            } else if (detector == null) {
                throw new IllegalArgumentException(StringTable.get(23537));
            } else {
                this.processor = detector;
                cameraSource.context = context;
            }
        }
    }


    /**
     * A preview size with a picture size of matching aspect ratio; `picture` stays null when none
     * was paired.
     */
    static final class SizePair {
        readUInt picture;
        readUInt preview;

        public SizePair(Camera.Size previewSize, @Nullable Camera.Size pictureSize) {
            this.preview = new readUInt(previewSize.width, previewSize.height);
            if (pictureSize != null) {
                this.picture = new readUInt(pictureSize.width, pictureSize.height);
            }
        }
    }
    /**
     * Used in `open()` to reach the `WindowManager` for display rotation.
     */
    Context context;
    /**
     * Non-null only between a successful `open()` and `close()`; `open()` returns early while it
     * is set.
     */
    Camera camera;
    /**
     * Quarter turns (0 to 3) derived in `open()`, copied into each frame's `flags`.
     */
    int displayOrientation;
    public FrameWorker frameWorker;
    /**
     * `first` is the width and `second` the height of the chosen preview.
     */
    public readUInt previewSize;
    private Thread previewThread;
    /**
     * Decides in `close()` whether the preview texture or the preview display is detached;
     * `open()` always sets it false.
     */
    private boolean usingTexture;

    private CameraSource() {
    }

    /**
     * Does nothing if a camera is already open. Otherwise chooses the camera and configures it
     * inside a try that releases it on failure. Only then does it store the camera, start preview
     * and launch the worker thread.
     */
    public final CameraSource open(SurfaceHolder surface) throws IOException {
        synchronized (this.cameraLock) {
            if (this.camera != null) {
                return this;
            }
            // Picks the first camera whose facing matches; -1 remains when none does, which
            // becomes an `IOException`.
            int facing = this.facing;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraId = -1;
            int i = 0;
            while (i < Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == facing) {
                    cameraId = i;
                    break;
                }
                i++;
            }
            if (cameraId == -1) {
                throw new IOException(StringTable.get(4925));
            }
            Camera camera2 = Camera.open(cameraId);
            try {
            Camera.Parameters parameters = camera2.getParameters();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            List<SizePair> sizePairs = new ArrayList<>();

            // Pair each preview size with a picture size of the same aspect ratio
            for (Camera.Size previewSize : previewSizes) {
                float previewAspectRatio = (float) previewSize.width / previewSize.height;

                for (Camera.Size pictureSize : pictureSizes) {
                    // Ratios must match within 0.01, e.g. preview 1280x720 (1.7778) pairs with
                    // picture 1920x1080; only the first matching picture size is kept.
                    if (Math.abs(previewAspectRatio - (float) pictureSize.width / pictureSize.height) < 0.01f) {
                        sizePairs.add(new SizePair(previewSize, pictureSize));
                        break;
                    }
                }
            }

            // With no aspect match at all, every preview size is used alone and the picture size
            // is left unchanged.
            if (sizePairs.size() == 0) {
                Log.w(StringTable.get(4914), StringTable.get(4915));
                for (Camera.Size previewSize : previewSizes) {
                    sizePairs.add(new SizePair(previewSize, null));
                }
            }

            SizePair bestPair = null;
            int bestDistance = Integer.MAX_VALUE;

            for (SizePair sizePair : sizePairs) {
                readUInt size = sizePair.preview;
                // For target 1024x768, 1280x720 scores 256+48=304 and 960x720 scores 64+48=112, so
                // 960x720 wins; on ties the earlier size stays because the test is strict.
                int distance = Math.abs(size.first - this.targetWidth) + Math.abs(size.second - this.targetHeight);
                if (distance < bestDistance) {
                    bestPair = sizePair;
                    bestDistance = distance;
                }
            }

            // Reached only when the camera reports no preview sizes.
            if (bestPair == null) {
                throw new IOException(StringTable.get(4924));
            }

            readUInt pictureSize = bestPair.picture;
            this.previewSize = bestPair.preview;

            int desiredPreviewFpsScaled = (int) (this.fps * 1000.0f);
            bestDistance = Integer.MAX_VALUE;
            int[] bestPreviewFpsRange = null;

            for (int[] previewFpsRange : camera2.getParameters().getSupportedPreviewFpsRange()) {
                int deltaMin = desiredPreviewFpsScaled - previewFpsRange[0];
                int deltaMax = desiredPreviewFpsScaled - previewFpsRange[1];
                // Ranges are in fps*1000; for 30000, [15000,30000] scores 15000 and [30000,30000]
                // scores 0.
                int distance = Math.abs(deltaMin) + Math.abs(deltaMax);
                if (distance < bestDistance) {
                    bestPreviewFpsRange = previewFpsRange;
                    bestDistance = distance;
                }
            }

            if (bestPreviewFpsRange == null) {
                throw new IOException(StringTable.get(4923));
            }

            Camera.Parameters parameters2 = camera2.getParameters();
            if (pictureSize != null) {
                parameters2.setPictureSize(pictureSize.first, pictureSize.second);
            }

            parameters2.setPreviewSize(this.previewSize.first, this.previewSize.second);
            parameters2.setPreviewFpsRange(bestPreviewFpsRange[0], bestPreviewFpsRange[1]);
            parameters2.setPreviewFormat(ImageFormat.NV21);

            WindowManager windowManager = (WindowManager) this.context.getSystemService(StringTable.get(4916));
            int rotation = windowManager.getDefaultDisplay().getRotation();
            int degrees = 0;
            // Maps `Surface` rotation constants 0 to 3 to degrees; any other value is logged and
            // degrees stays 0.
            switch (rotation) {
                case 0:
                    degrees = 0;
                    break;
                case 1:
                    degrees = 90;
                    break;
                case 2:
                    degrees = 180;
                    break;
                case 3:
                    degrees = 270;
                    break;
                default:
                    StringBuilder sb = new StringBuilder(31);
                    sb.append(StringTable.get(4917));
                    sb.append(rotation);
                    Log.e(StringTable.get(4918), sb.toString());
                    break;
            }

            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, camInfo);

            int rotationCompensation;
            int previewRotation;
            // Front cameras are mirrored, so the preview turns the opposite way. Front sensor 270
            // with display 90 gives compensation 0 and preview 0. Back sensor 90 with display 0
            // gives 90 for both.
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotationCompensation = (camInfo.orientation + degrees) % 360;
                previewRotation = (360 - rotationCompensation) % 360;
            } else {
                rotationCompensation = (camInfo.orientation - degrees + 360) % 360;
                previewRotation = rotationCompensation;
            }

            // For example 270 degrees becomes 3, which the worker uses to decide whether width and
            // height swap.
            this.displayOrientation = rotationCompensation / 90;
            camera2.setDisplayOrientation(previewRotation);
            // Sets the rotation recorded for captured pictures, separate from the on-screen
            // preview rotation above.
            parameters2.setRotation(rotationCompensation);

            if (this.autoFocus) {
                if (parameters2.getSupportedFocusModes().contains(StringTable.get(4919))) {
                    parameters2.setFocusMode(StringTable.get(4920));
                } else {
                    Log.i(StringTable.get(4921), StringTable.get(4922));
                }
            }

            camera2.setParameters(parameters2);
            // With a buffer callback, frames arrive only in buffers added here; these four
            // circulate between camera, callback and worker.
            camera2.setPreviewCallbackWithBuffer(new FrameCallback());
            camera2.addCallbackBuffer(createBuffer(this.previewSize));
            camera2.addCallbackBuffer(createBuffer(this.previewSize));
            camera2.addCallbackBuffer(createBuffer(this.previewSize));
            camera2.addCallbackBuffer(createBuffer(this.previewSize));

            } catch (RuntimeException | IOException e) {
                camera2.release();
                throw e;
            }
            this.camera = camera2;

            this.camera.setPreviewDisplay(surface);
            this.camera.startPreview();
            // `running` is set true under `frameLock` before the thread starts, so a flag left
            // false by an earlier `close()` does not end the new thread at once.
            this.previewThread = new Thread(this.frameWorker);
            FrameWorker worker = this.frameWorker;
            synchronized (worker.frameLock) {
                worker.running = true;
                worker.frameLock.notifyAll();
            }
            this.previewThread.start();
            this.usingTexture = false;
            return this;
        }
    }
    /**
     * Sizes the buffer as ceil(bitsPerPixel*w*h/8)+1; NV21 is 12 bits per pixel, so 1024x768 gives
     * 1179648+1 bytes.
     */
    private byte[] createBuffer(readUInt size) {
        byte[] buffer = new byte[(((int) Math.ceil(((long) (ImageFormat.getBitsPerPixel(ImageFormat.NV21) * (size.second * size.first))) / 8.0d)) + 1)];
        ByteBuffer buf = ByteBuffer.wrap(buffer);
        // The callback looks frames up by array identity and the worker returns `buf.array()`, so
        // the wrapper must be backed by this very array.
        if (!buf.hasArray() || buf.array() != buffer) {
            throw new IllegalStateException(StringTable.get(4913));
        }
        this.buffers.put(buffer, buf);
        return buffer;
    }

    /**
     * Stops and joins the worker before touching the camera, so no buffer is handed back to a
     * released camera. Then stops preview, detaches callback and surface, and releases.
     */
    public final void close() {
        synchronized (this.cameraLock) {
            FrameWorker worker = this.frameWorker;
            synchronized (worker.frameLock) {
                worker.running = false;
                worker.frameLock.notifyAll();
            }
            if (this.previewThread != null) {
                try {
                    this.previewThread.join();
                } catch (InterruptedException e) {
                    // An interrupted join is only logged; the thread reference is still dropped.
                    Log.d(StringTable.get(4926), StringTable.get(4927));
                }
                this.previewThread = null;
            }

            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.setPreviewCallbackWithBuffer(null);
                try {
                    if (this.usingTexture) {
                        this.camera.setPreviewTexture(null);
                    } else {
                        this.camera.setPreviewDisplay(null);
                    }
                } catch (Exception e2) {
                    String str = StringTable.get(4929);
                    StringBuilder sb = new StringBuilder(32);
                    sb.append(StringTable.get(4928));
                    sb.append(e2);
                    String info = sb.toString();
                    Log.e(str, info);
                }
                this.camera.release();
                this.camera = null;
            }
            // Later callbacks with old arrays then fall into the logged-and-dropped branch.
            this.buffers.clear();
        }
    }
}
