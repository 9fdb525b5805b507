package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * The client whose converter factories are asked for converters; a factory receives it with each
 * lookup. valueOf holds the call adapter factories, asked in order.
 */
public final class RetrofitInstance {
    public final List<TelemetryData.Factory> valueOf;
    private final List<SafeParcelable.Factory> converterFactories;

    public RetrofitInstance(List<TelemetryData.Factory> callAdapterFactories, List<SafeParcelable.Factory> converterFactories) {
        this.valueOf = Collections.unmodifiableList(new ArrayList<>(callAdapterFactories));
        this.converterFactories = Collections.unmodifiableList(new ArrayList<>(converterFactories));
    }

    /**
     * The converter of the first factory that handles a response body of type; none throws
     * IllegalArgumentException naming the type and the factories asked.
     */
    @SuppressWarnings("unchecked")
    public <T> SafeParcelable<ResponseBody, T> values(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type);
        Objects.requireNonNull(annotations);
        for (SafeParcelable.Factory factory : converterFactories) {
            SafeParcelable<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (SafeParcelable<ResponseBody, T>) converter;
            }
        }
        StringBuilder message = new StringBuilder().append(type);
        for (SafeParcelable.Factory factory : converterFactories) {
            message.append('\n').append(factory.getClass().getName());
        }
        throw new IllegalArgumentException(message.toString());
    }
}
