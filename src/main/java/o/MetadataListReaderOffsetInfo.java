/*
 * A Request with a non-boolean result that completes with a nested Bundle taken from the reply. It
 * uses Bundle.EMPTY when that entry is missing, so complete never receives null.
 */
package o;

import android.os.Bundle;

import hooks.android.StringTable;

final class MetadataListReaderOffsetInfo extends Request {
    MetadataListReaderOffsetInfo(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    final boolean isBooleanResult() {
        return false;
    }

    @Override
    final void handleResult(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(StringTable.get(11421));
        Bundle bundle3 = Bundle.EMPTY;
        if (bundle2 == null) {
            bundle2 = bundle3;
        }
        complete(bundle2);
    }
}
