package o;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references of Java classes, as the serialization code names classes in its
 * messages.
 */
public final class GarantiFirebaseMessagingService {
    private GarantiFirebaseMessagingService() {
    }

    /**
     * The Kotlin class of cls; its toString names the class.
     */
    public static KClass<?> describeClass(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
