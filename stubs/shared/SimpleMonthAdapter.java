/*
 * Stand-in for the date picker library's plain month adapter under the name the obfuscated code
 * gives it (library code, not in the tree).
 */
package shared;

import android.content.Context;

public class SimpleMonthAdapter extends MonthAdapter {

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        super(context, controller);
    }
}
