/*
 * The app's copy of the date picker library's controller interface under the name the obfuscated code gives it:
 * the year range the month list covers.
 */
package shared;

public interface DatePickerController {

    int getMinYear();

    int getMaxYear();
}
