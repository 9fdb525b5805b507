/*
 * A Request that expects a yes/no reply, since isBooleanResult returns true. handleResult
 * completes with null when the reply's flag is true, and fails with code 4 otherwise, including
 * when the flag is absent.
 */
package o;

import android.os.Bundle;

import hooks.android.StringTable;

final class MetadataListReaderInputStreamOpenTypeReader extends Request {
    MetadataListReaderInputStreamOpenTypeReader(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    final boolean isBooleanResult() {
        return true;
    }

    @Override
    final void handleResult(Bundle bundle) {
        if (bundle.getBoolean(StringTable.get(8564), false)) {
            complete(null);
        } else {
            fail(new com.google.android.gms.cloudmessaging.zzt(4, StringTable.get(8565), null));
        }
    }
}
