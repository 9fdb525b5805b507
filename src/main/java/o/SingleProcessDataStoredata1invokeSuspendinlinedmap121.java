/*
 * Reads a root status from an asset file. The lines are joined and parsed by
 * setReasonCode.valueOf, and its ivPartA code maps 0 to NOT_ROOTED, -4601 to ROOTED and any other
 * value to UNKNOWN. Any Throwable while opening, reading or parsing also yields UNKNOWN.
 */
package o;

import android.content.Context;

import com.solrotro.android.utils.DeviceRootStatus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import hooks.android.StringTable;

public abstract class SingleProcessDataStoredata1invokeSuspendinlinedmap121 {
    public static DeviceRootStatus readRootStatus(Context context) {
        try {
            InputStream open = context.getAssets().open(StringTable.get(17529));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                // readLine returns null at end of stream, which ends the loop; line breaks are not
                // kept, so the lines are joined with nothing between them.
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            open.close();
            int i = setReasonCode.valueOf(sb.toString()).ivPartA;
            if (i == 0) {
                return DeviceRootStatus.NOT_ROOTED;
            } else if (i == -4601) {
                return DeviceRootStatus.ROOTED;
            } else {
                return DeviceRootStatus.UNKNOWN;
            }
        } catch (Throwable unused) {
            return DeviceRootStatus.UNKNOWN;
        }
    }
}
