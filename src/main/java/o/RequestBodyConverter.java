/*
 * Serializes a value to JSON in an in-memory buffer and returns the bytes as a request body. The
 * writer from gson wraps an OutputStreamWriter over the buffer that encodes with CHARSET. The
 * adapter writes the value, and the writer is closed before the buffer is read.
 */
package o;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import hooks.android.StringTable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

final class RequestBodyConverter<T> implements SafeParcelable {
  /**
   * The media type and charset are resolved once when the class loads and are shared by all
   * instances.
   */
  private static final MediaType MEDIA_TYPE = MediaType.get(StringTable.get(27685));
  private static final Charset CHARSET = Charset.forName(StringTable.get(27686));

  private final LevelStartEvent gson;
  private final putRating<T> adapter;

  RequestBodyConverter(LevelStartEvent gson, putRating<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override 
  public final Object convert(Object value) {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);
    SessionEventTransform jsonWriter = gson.newJsonWriter(writer);
    adapter.values(jsonWriter, (T) value);
    jsonWriter.close();
    // The body gets every byte in the buffer under the fixed MEDIA_TYPE.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteArray());
  }
}
