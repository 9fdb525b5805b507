/*
 * A Resources subclass that lets an in-memory, per-locale string table override the app's packaged
 * text. Both getText overloads ask lookupString first and fall back to the normal Resources lookup
 * only on null. The static currentLocale and values are shared by every instance, so changing them
 * changes what all instances return.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;

import java.util.HashMap;

import hooks.android.StringTable;

public final class TransitionKtaddListener5 extends Resources implements common.LocalizedResources {
    public static String currentLocale;
    /**
     * Maps a locale key to a table from resource entry name to text. A missing locale or a missing
     * entry gives null.
     */
    public static HashMap<String, HashMap<String, String>> values;

    static {
        StringTable.initClass(TransitionKtaddListener5.class, 187);
        values = new HashMap<>();
    }

    public TransitionKtaddListener5(Context context) {
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
    }

    // Returns the text stored for the resource entry in the current table, or null.
    public final String lookupString(int id) {
        String message;
        try {
            HashMap<String, String> table = TransitionKtaddListener5.values.get(TransitionKtaddListener5.currentLocale);
            // This runs before the table check, so an unknown id throws here. The catch then turns
            // that into null.
            String entryName = this.getResourceEntryName(id);
            if(table != null) {
                return table.get(entryName);
            }

            return null;
        }
        catch(Throwable e) {
            message = e.getMessage();
            // Logging happens only when this GBApplication flag is set. A non-empty exception
            // message replaces the default log text.
            if(GBApplication.RemoteActionCompatParcelizer()) {
                String logText = StringTable.getString(10783);
                if(!TextUtils.isEmpty(message)) {
                    logText = message;
                }

                Log.e(StringTable.getString(10784), logText);
            }

            message = null;
        }

        return message;
    }

    @Override
    public final CharSequence getText(int id) {
        CharSequence text = this.lookupString(id);
        if(text == null) {
            text = super.getText(id);
        }

        return text;
    }

    @Override
    public final CharSequence getText(int id, CharSequence def) {
        CharSequence text = this.lookupString(id);
        if(text == null) {
            text = super.getText(id, def);
        }

        return text;
    }
}
