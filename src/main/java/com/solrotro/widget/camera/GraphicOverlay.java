/*
 * Stores the camera preview size and facing that CameraSourcePreview supplies, and on each draw
 * derives the scale from preview pixels to canvas pixels. The lock guards these fields and the
 * graphics set, which the preview clears while holding it.
 */
package com.solrotro.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
  final Object lock = new Object();
  private int previewWidth;
  private float widthScaleFactor = 1.0f;
  private int previewHeight;
  private float heightScaleFactor = 1.0f;
  private int facing = 0;
  Set<T> graphics = new HashSet<T>();

  public static abstract class Graphic {
  }

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    synchronized (lock) {
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
      this.facing = facing;
    }
    // postInvalidate lets this be called from a thread other than the UI thread.
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    synchronized (lock) {
      // Skipped until setCameraInfo supplies a size, which avoids dividing by zero; e.g. a canvas
      // width of 1080 over a preview width of 720 gives 1.5.
      if ((previewWidth != 0) && (previewHeight != 0)) {
        widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
        heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
      }

      for (T graphic : graphics) {
      }
    }
  }
}
