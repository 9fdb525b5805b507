/*
 * Value holder for four strings, a LogEnvironment and an AnswersRetryFilesSender, with toString,
 * hashCode and equals built from all six fields. The constructor passes every argument through
 * CardChangePinActivity.checkParameterNotNull before storing it. equals and hashCode cover the
 * same six fields in the same order, so objects that are equal also get equal hashes.
 */
package o;

import com.google.firebase.sessions.LogEnvironment;

import hooks.android.StringTable;

public final class AppMeasurementEventLogger {
   public final String name;
   public final String origin;
   public final String detail;
   public final String source;
   public final LogEnvironment environment;
   public final AnswersRetryFilesSender sender;

   public AppMeasurementEventLogger(String name, String origin, String detail, String source, LogEnvironment environment, AnswersRetryFilesSender sender) {
      CardChangePinActivity.checkParameterNotNull(name, StringTable.get(7323));
      CardChangePinActivity.checkParameterNotNull(origin, StringTable.get(7323));
      CardChangePinActivity.checkParameterNotNull(detail, StringTable.get(7323));
      CardChangePinActivity.checkParameterNotNull(source, StringTable.get(7323));
      CardChangePinActivity.checkParameterNotNull(environment, StringTable.get(7323));
      CardChangePinActivity.checkParameterNotNull(sender, StringTable.get(7323));
      this.name = name;
      this.origin = origin;
      this.detail = detail;
      this.source = source;
      this.environment = environment;
      this.sender = sender;
   }

   public final String toString() {
      // Output shape: a StringTable text before each field, the field values in declaration order,
      // and a closing ')'.
      StringBuilder var1 = ((new StringBuilder()).append(StringTable.get(7324)).append(this.name).append(StringTable.get(7325)).append(this.origin).append(StringTable.get(7326))).append(this.detail).append(StringTable.get(7327)).append(this.source).append(StringTable.get(7328)).append(this.environment).append(StringTable.get(7329));
      return var1.append(this.sender).append(')').toString();
   }

   /**
    * Calls each field's hashCode directly, so it depends on no field being null. It uses the usual
    * multiply-by-31 fold: with only name and origin hashes of 1 and 2, the result would be 1*31 +
    * 2 = 33. Int overflow simply wraps.
    */
   public final int hashCode() {
      int result = this.name.hashCode();
      result = result * 31 + this.origin.hashCode();
      result = result * 31 + this.detail.hashCode();
      result = result * 31 + this.source.hashCode();
      result = result * 31 + this.environment.hashCode();
      result = result * 31 + this.sender.hashCode();
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppMeasurementEventLogger)) {
         return false;
      } else {
         AppMeasurementEventLogger that = (AppMeasurementEventLogger)other;
         if (!CardChangePinActivity.areEqual(this.name, that.name)) {
            return false;
         } else if (!CardChangePinActivity.areEqual(this.origin, that.origin)) {
            return false;
         } else if (!CardChangePinActivity.areEqual(this.detail, that.detail)) {
            return false;
         } else if (!CardChangePinActivity.areEqual(this.source, that.source)) {
            return false;
         } else if (this.environment != that.environment) {
            return false;
         } else {
            return CardChangePinActivity.areEqual(this.sender, that.sender);
         }
      }
   }
}
