package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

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
    /**
     * The type of cls, with no type arguments and not nullable.
     */
    public static CalendarMobileWeeklyInOutInput typeOf(Class<?> cls) {
        return new JavaType(Reflection.typeOf(cls));
    }

    /**
     * The type of cls with the two type arguments given as variance and type.
     */
    public static CalendarMobileWeeklyInOutInput parameterizedTypeOf(Class<?> cls, ContactUsLogRecordMobileInput first, ContactUsLogRecordMobileInput second) {
        return new JavaType(Reflection.typeOf(cls, projection(first), projection(second)));
    }

    private static KTypeProjection projection(ContactUsLogRecordMobileInput argument) {
        return argument.variance == null ? KTypeProjection.star : new KTypeProjection(argument.variance, argument.type);
    }

    /**
     * A type that the Kotlin runtime built from a Java class.
     */
    private static final class JavaType implements CalendarMobileWeeklyInOutInput {
        private final KType type;

        JavaType(KType type) {
            this.type = type;
        }

        @Override
        public KClassifier getClassifier() {
            return this.type.getClassifier();
        }

        @Override
        public List<KTypeProjection> getArguments() {
            return this.type.getArguments();
        }

        @Override
        public boolean isMarkedNullable() {
            return this.type.isMarkedNullable();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return this.type.getAnnotations();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof JavaType && this.type.equals(((JavaType) other).type);
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return this.type.toString();
        }
    }
}
