/*
 * Provides one shared MarkerAnnotation instance and a helper that makes sure an annotation array
 * contains a MarkerAnnotation. Any MarkerAnnotation compares equal to this instance, and its hash
 * code is always 0, which keeps equals and hashCode consistent.
 */
package app;

import java.lang.annotation.Annotation;

import hooks.android.StringTable;
import o.MarkerAnnotation;

final class MarkerAnnotationImpl implements MarkerAnnotation {
   private static final MarkerAnnotation INSTANCE = new MarkerAnnotationImpl();

   // prepends the marker annotation unless it is already present
   static Annotation[] withInternalAnnotation(Annotation[] annotations) {
      Annotation[] result;
      if(AnnotationUtils.isPresent(annotations, MarkerAnnotation.class)) {
         result = annotations;
      } else {
         // A new array is built, so the caller's array is never changed; for example [A, B]
         // becomes [marker, A, B].
         int length = annotations.length;
         Annotation[] withMarker = new Annotation[length + 1];
         withMarker[0] = INSTANCE;
         System.arraycopy(annotations, 0, withMarker, 1, length);
         result = withMarker;
      }

      return result;
   }

   @Override
   public final Class<? extends Annotation> annotationType() {
      return MarkerAnnotation.class;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof MarkerAnnotation;
   }

   @Override
   public final String toString() {
      return new StringBuilder(StringTable.get(25522)).append(MarkerAnnotation.class.getName()).append(StringTable.get(25523)).toString();
   }

   @Override
   public final int hashCode() {
      return 0;
   }
}
