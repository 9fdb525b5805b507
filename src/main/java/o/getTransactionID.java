package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class getTransactionID
  implements Comparator
{
  /**
   * Casts both arguments, so any other type throws ClassCastException. Orders the reports by the
   * natural order of getKey().
   */
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    CrashlyticsReport.CustomAttribute localF1 = (CrashlyticsReport.CustomAttribute)paramObject1;
    CrashlyticsReport.CustomAttribute localF2 = (CrashlyticsReport.CustomAttribute)paramObject2;
    return localF1.getKey().compareTo(localF2.getKey());
  }
}
