/*
 * Formats numbers with ',' as the decimal separator and '.' for grouping, and falls back to plain
 * text when formatting fails.
 */
package o;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import hooks.android.w;

public abstract class SimpleActor1 {
   public static String formatDouble(Double number) {
      try {
         // new BigDecimal(double) keeps the exact binary value. A null number throws on unboxing
         // and returns a fixed w.a string, while NaN or infinity throws and returns
         // String.valueOf(number).
         BigDecimal decimal = new BigDecimal(number.doubleValue());
         String formatted = formatDecimal(decimal, w.a(26063));
         return formatted;
      } catch (Exception e) {
         String text;
         if (number != null) {
            text = String.valueOf(number);
         } else {
            text = w.a(26064);
         }

         return text;
      }
   }

   public static String formatDecimal(BigDecimal decimal, String pattern) {
      String text;
      try {
         DecimalFormatSymbols symbols = new DecimalFormatSymbols();
         // With a pattern such as #,##0.00, 1234.5 formats as 1.234,50.
         symbols.setDecimalSeparator(',');
         symbols.setGroupingSeparator('.');
         DecimalFormat format = new DecimalFormat(pattern, symbols);
         text = format.format(decimal);
         return text;
      } catch (Exception e) {
         if (decimal != null) {
            text = String.valueOf(decimal);
            return text;
         }
      }

      // Reached only when decimal is null, because format(null) throws and the catch has nothing
      // to print.
      text = w.a(26065);
      return text;
   }
}
