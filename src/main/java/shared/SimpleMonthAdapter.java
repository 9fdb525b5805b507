/*
 * The app's copy of the date picker library's plain month adapter under the name the obfuscated code gives it.
 */
package shared;

import android.content.Context;

public class SimpleMonthAdapter extends MonthAdapter {

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        super(context, controller);
    }
}
