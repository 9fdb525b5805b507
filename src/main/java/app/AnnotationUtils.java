package app;

import java.lang.annotation.Annotation;

/**
 * Looks for an annotation type among annotations.
 */
final class AnnotationUtils {
    private AnnotationUtils() {
    }

    static boolean isPresent(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
