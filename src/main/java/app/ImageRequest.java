/*
 * Holds per-request image options for Picasso. Each new request starts with fade-in enabled and
 * its own log buffer, while the static counter is shared by all requests.
 */
package app;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.util.concurrent.atomic.AtomicInteger;

public final class ImageRequest {
  static final AtomicInteger counter = new AtomicInteger();

  final Picasso picasso = null;
  final RequestData.LogBuffer buffer;
  boolean fadeIn;
  boolean centerInside;
  boolean centerCrop;
  int targetWidth;
  int targetHeight;
  int placeholderResId;
  Drawable placeholderDrawable;
  int errorResId;
  Drawable errorDrawable;
  Object tag;

  ImageRequest() {
    this.fadeIn = true;
    this.buffer = new RequestData.LogBuffer();
  }
}
