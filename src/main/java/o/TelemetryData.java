/*
 * Converts a getBatchPeriodMillis<R> into a T for a reported Type. A Factory supplies a converter
 * for a given type and annotations, or returns null when it does not handle them.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface TelemetryData<R, T> {
  Type getType();

  T convert(getBatchPeriodMillis<R> value);

  abstract class Factory {
    @Nullable public abstract TelemetryData<?, ?> create(Type type, Annotation[] annotations);
  }
}
