/*
 * Builds converters that map HTTP bodies to and from objects through the JSON object held in gson.
 * Both directions look up a type adapter for the requested type and wrap it with gson in a new
 * converter. The annotations and retrofit arguments are not used.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends SafeParcelable.Factory {

  private final LevelStartEvent gson;

  public JsonConverterFactory(LevelStartEvent gson) {
    this.gson = gson;
  }

  @Override 
  public final SafeParcelable<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      RetrofitInstance retrofit) {
    putRating<Object> adapter = gson.getAdapter(new SessionEventMetadata(type));
    return new ResponseBodyConverter<>(gson, adapter);
  }

  @Override 
  public final SafeParcelable<?, RequestBody> requestBodyConverter(Type type) {
    putRating<Object> adapter = gson.getAdapter(new SessionEventMetadata(type));
    return new RequestBodyConverter<>(gson, adapter);
  }
}
