/*
 * Immutable holder for a start and end date, a start and end time, a label, a range flag and a
 * FinishDate. The constructor stores each argument as given with no checks, so any reference field
 * may be null.
 */
package o;

public final class DateRangePickerView {
   public final String startDate;
   public final String endDate;
   public final String startTime;
   public final String endTime;
   public final String label;
   public final boolean isRange;
   public final FinishDate finishDate;


   public DateRangePickerView(String startDate, String endDate, String startTime, String endTime, String label, boolean isRange, FinishDate finishDate) {
      super();
      this.startDate = startDate;
      this.endDate = endDate;
      this.startTime = startTime;
      this.endTime = endTime;
      this.label = label;
      this.isRange = isRange;
      this.finishDate = finishDate;
   }

}
