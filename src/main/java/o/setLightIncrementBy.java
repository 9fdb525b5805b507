package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import hooks.android.StringTable;

final class setLightIncrementBy extends CrashlyticsReport.aa.F.getCharacterSetECIByName {
   private String name;

   @Override
   public final String F() {
      return this.name;
   }

   @Override
   public final String toString() {
      StringBuilder text = (new StringBuilder(StringTable.getString(30240))).append(this.name).append(StringTable.getString(30241));
      return text.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof CrashlyticsReport.aa.F.getCharacterSetECIByName) {
         CrashlyticsReport.aa.F.getCharacterSetECIByName that = (CrashlyticsReport.aa.F.getCharacterSetECIByName) other;
         // Compares only the name, through F(), so any implementation of the interface can be
         // equal. A null name throws here.
         return this.name.equals(that.F());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses only the name, matching equals. The XOR with 1000003 does not affect that
      // consistency.
      return this.name.hashCode() ^ 1000003;
   }
}
