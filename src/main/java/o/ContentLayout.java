/*
 * A Runnable that calls a CommonUtils helper with its context and then asks the rollover policy to
 * roll the file over. If that returns false, it cancels time-based rollover. Any exception is
 * reported through another CommonUtils call instead of escaping run.
 */
package o;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;

import hooks.android.StringTable;

public final class ContentLayout implements Runnable {
    private final Context context;

    private final FileRolloverPolicy rollOver;

    public ContentLayout(Context context, FileRolloverPolicy rollOverManager) {
        this.context = context;
        this.rollOver = rollOverManager;
    }

    @Override
    public final void run() {
        try {
            CommonUtils.getCharacterSetECIByName(this.context, StringTable.get(30156));
            if (!this.rollOver.rollFileOver()) {
                this.rollOver.cancelTimeBasedFileRollOver();
            }
        } catch (Exception unused) {
            CommonUtils.values(this.context, StringTable.get(30157));
        }
    }
}
