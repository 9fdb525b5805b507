/*
 * Crashlytics Organization value holding one class id string: getClsId returns it, toBuilder seeds
 * a new builder with it, and toString wraps it between two string-table pieces.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import hooks.android.StringTable;

final class setLightIncrementBy extends CrashlyticsReport.Session.Application.Organization {
   private String name;

   setLightIncrementBy(String name) {
      this.name = name;
   }

   @Override
   public final String getClsId() {
      return this.name;
   }

   @Override
   protected final CrashlyticsReport.Session.Application.Organization.Builder toBuilder() {
      return builder().setClsId(this.name);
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
      } else if (other instanceof CrashlyticsReport.Session.Application.Organization) {
         CrashlyticsReport.Session.Application.Organization that = (CrashlyticsReport.Session.Application.Organization) other;
         // Compares only the name, through getClsId(), so any implementation of the interface can be
         // equal. A null name throws here.
         return this.name.equals(that.getClsId());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Depends only on the name, as equals does, so equal names give equal hashes; a null name
      // throws NullPointerException here too.
      return this.name.hashCode() ^ 1000003;
   }
}
