package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class getTransactionID
  implements Comparator
{
  /**
   * Casts both arguments, so any other type throws ClassCastException. Orders the reports by the
   * natural order of values().
   */
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    CrashlyticsReport.F localF1 = (CrashlyticsReport.F)paramObject1;
    CrashlyticsReport.F localF2 = (CrashlyticsReport.F)paramObject2;
    return localF1.values().compareTo(localF2.values());
  }
}
