package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import hooks.android.StringTable;

final class limit extends fillInBackStackRecord
{
    final getFloat owner;
    
    limit(final getFloat owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        // Codes 1 and 2 go to the owner's access methods. Any other code is logged as a warning
        // and dropped.
        switch (message.what) {
            default: {
                final int what = message.what;
                // 31 is only the initial capacity; the builder grows if the text and number need
                // more.
                final StringBuilder sb = new StringBuilder(31);
                sb.append(StringTable.get(28980));
                sb.append(what);
                Log.w(StringTable.get(28981), sb.toString());
                return;
            }
            case 2: {
                getFloat.access$2200(this.owner);
                return;
            }
            case 1: {
                getFloat.access$2300(this.owner);
                return;
            }
        }
    }
}
