/*
 * Renders a throwable's full stack trace into a String, flushing the PrintWriter before reading
 * the buffer so no output is left behind.
 */
package o;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class IBANInputView {
   public static final String stackTraceToString(Throwable e) {
      StringWriter writer = new StringWriter();
      PrintWriter printWriter = new PrintWriter((Writer) writer);
      e.printStackTrace(printWriter);
      printWriter.flush();
      String result = writer.toString();
      return result;
   }
}
