/*
 * Abstract base that keeps the Activity and a values configuration passed to its package-private
 * constructor, for subclasses to read through the public final fields. The static block registers
 * the class with StringTable before any of its StringTable.get calls, then builds a shared date
 * format in English locale whose time zone is taken from the table.
 */
package o;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import hooks.android.StringTable;

public abstract class SingleAccountInfoWithCommission {
    private static final DateFormat dateFormat;
    public static final String placeholder = null;
    public final Activity activity;
    public final values valuesConfig;

    static {
        StringTable.initClass(SingleAccountInfoWithCommission.class, 320);
        String str = StringTable.get(5789);
        Locale locale = Locale.ENGLISH;
        // Locale.ENGLISH keeps month and day names the same whatever the device language is.
        dateFormat = new SimpleDateFormat(str, locale);
        dateFormat.setTimeZone(TimeZone.getTimeZone(StringTable.get(5790)));
        new SimpleDateFormat(StringTable.get(5791), locale);
        String[] entries = new String[3];
        String str2 = StringTable.get(5792);
        String str3 = entries[0] = StringTable.get(5793);
        String str4 = entries[1] = StringTable.get(5794);
        entries[2] = str2;
        String[] moreEntries = {StringTable.get(5795), StringTable.get(5796), StringTable.get(5797), StringTable.get(5798), StringTable.get(5799), StringTable.get(5800)};
        String[] pair = {str3, str4};
    }

    SingleAccountInfoWithCommission(Activity activity2, values valuesVar) {
        new TransactionTypeArg(this);
        this.valuesConfig = valuesVar;
        this.activity = activity2;
        PreferenceManager.getDefaultSharedPreferences(this.activity);
    }
}
