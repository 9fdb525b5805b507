package o;

import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;

/**
 * Finds how to make new instances of a type, handing the work on to Gson's constructor lookup
 * (no-argument constructor, collection and map defaults, else an allocation without one).
 */
public final class SamplingEventFilter1 {
    private final ConstructorConstructor constructors = new ConstructorConstructor(
            Collections.<Type, InstanceCreator<?>>emptyMap(), true, Collections.<ReflectionAccessFilter>emptyList());

    public final <T> getMaxByteSizePerFile<T> constructorFor(SessionEventMetadata<T> type) {
        final ObjectConstructor<T> constructor = this.constructors.get((TypeToken<T>) TypeToken.get(type.type));
        return constructor::construct;
    }
}
