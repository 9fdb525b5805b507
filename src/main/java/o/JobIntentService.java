/*
 * Runs barcode decoding on camera frames delivered as messages to this handler's looper. A 1001
 * message carries the frame bytes in obj, with width in arg1 and height in arg2. The frame is
 * rotated, cropped to the activity's frame rectangle and decoded. A hit is posted as 1003 with the
 * result and a grey thumbnail, and a miss as 1002, to the activity's values handler. A 1005
 * message stops handling and quits the looper. Any other message code is ignored.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.fenvedex.barcode.ReaderException;

import java.util.Map;

import hooks.android.StringTable;

final class JobIntentService
  extends Handler
{
  private static final String TAG = null;
  /**
   * Cleared only by the 1005 message; once false, every later message is dropped.
   */
  private boolean running = true;
  private final getMessage decoder;
  private final client.android.CaptureActivity activity;
  
  static
  {
    StringTable.init(JobIntentService.class, 358);
  }
  
  JobIntentService(client.android.CaptureActivity activity, Map map)
  {
    getMessage decoder = new getMessage();
    this.decoder = decoder;
    decoder.values(map);
    this.activity = activity;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    if (!this.running) {
      return;
    }
    int what = message.what;
    if (what == 1001)
    {
      byte[] data = (byte[])message.obj;
      int width = message.arg1;
      int height = message.arg2;
      long start = System.currentTimeMillis();
      // rotate the frame by 90 degrees
      byte[] rotated = new byte[data.length];
      // Pixel (x, y) moves to row x, column height-1-y, so the rotated image is height wide and
      // width tall. With width 4 and height 3, pixel (0, 0) lands at index 2. The source below
      // therefore takes height and width swapped.
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          rotated[x * height + height - y - 1] = data[y * width + x];
        }
      }
      Rect rect = this.activity.valueOf.getFrameRect();
      getLogAsByteString result = null;
      UnusedAppRestrictionsBackportService source;
      // Without a frame rectangle there is no source, result stays null and a 1002 miss is sent.
      if (rect == null) {
        source = null;
      } else {
        source = new UnusedAppRestrictionsBackportService(rotated, height, width, rect.left, rect.top, rect.width(), rect.height());
      }
      if (source != null)
      {
        TokenizationInitializationParameters parameters = new TokenizationInitializationParameters(new getRatingStyle(source));
        try
        {
          getMessage decoder = this.decoder;
          // A decoder with no config is given one from a null map before decoding.
          if (decoder.config == null) {
            decoder.values(null);
          }
          result = decoder.valueOf(parameters);
        }
        catch (ReaderException e)
        {
          // no barcode found in this frame
        }
        finally
        {
          // Resets the decoder after every attempt, including one that throws, so no state carries
          // into the next frame.
          this.decoder.reset();
        }
      }
      putExtraData handler = this.activity.values;
      if (result != null)
      {
        long end = System.currentTimeMillis();
        Log.d(TAG, StringTable.get(6192) + (end - start) + StringTable.get(6193));
        if (handler != null)
        {
          Message reply = Message.obtain(handler, 1003, result);
          Bundle bundle = new Bundle();
          int thumbWidth = source.width;
          int thumbHeight = source.RemoteActionCompatParcelizer;
          int[] pixels = new int[thumbWidth * thumbHeight];
          byte[] luminance = source.values;
          // The offset moves by source.valueOf after each thumbnail row.
          int offset = source.getCharacterSetECIByName * source.valueOf + source.left;
          // convert the cropped luminance data to opaque grey pixels
          for (int y = 0; y < thumbHeight; y++)
          {
            for (int x = 0; x < thumbWidth; x++) {
              // Multiplying by 65793 (0x010101) copies the unsigned byte into red, green and blue,
              // and the OR makes alpha opaque, so 0x80 becomes 0xFF808080.
              pixels[y * thumbWidth + x] = (luminance[offset + x] & 0xFF) * 65793 | 0xFF000000;
            }
            offset += source.valueOf;
          }
          Bitmap thumbnail = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
          thumbnail.setPixels(pixels, 0, thumbWidth, 0, 0, thumbWidth, thumbHeight);
          bundle.putParcelable(StringTable.get(6194), thumbnail);
          reply.setData(bundle);
          reply.sendToTarget();
          return;
        }
      }
      else if (handler != null)
      {
        Message.obtain(handler, 1002).sendToTarget();
      }
      return;
    }
    if (what == 1005)
    {
      this.running = false;
      Looper.myLooper().quit();
    }
  }
}
