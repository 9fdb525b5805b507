/*
 * Stand-in for the date picker library's controller interface under the name the obfuscated code
 * gives it (library code, not in the tree): the year range the month list covers.
 */
package shared;

public interface DatePickerController {

    int getMinYear();

    int getMaxYear();
}
