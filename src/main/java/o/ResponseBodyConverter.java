/*
 * Parses a response body as JSON into one value through the adapter, then closes the body. The
 * reader follows gson's lenient setting. Any content left after the first value makes parsing fail
 * with JsonIOException.
 */
package o;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.Reader;

import hooks.android.StringTable;

import okhttp3.ResponseBody;

final class ResponseBodyConverter<T> implements SafeParcelable {
  private final LevelStartEvent gson;
  private final putRating<T> adapter;

  @Override 
  public final Object convert(Object value) {
    return read((ResponseBody) value);
  }

  ResponseBodyConverter(LevelStartEvent gson, putRating<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  private T read(ResponseBody value) {
    LevelStartEvent gson = this.gson;
    Reader reader = value.charStream();
    toBytes jsonReader = new toBytes(reader);
    jsonReader.setLenient(gson.lenient);
    try {
      T result = adapter.valueOf(jsonReader);
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException(StringTable.get(17742));
      }
      return result;
    } finally {
      // This runs on success and on failure, so the body is closed even when parsing throws.
      value.close();
    }
  }
}
