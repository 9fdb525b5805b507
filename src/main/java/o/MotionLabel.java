/*
 * Holds two FileLogStore values and an int mode that are fixed at construction; toString prints
 * from, a separator taken from StringTable, to, a slash and the mode.
 */
package o;

import hooks.android.StringTable;

public final class MotionLabel {

    public final int mode;

    final FileLogStore from;

    final FileLogStore to;

    @Override
    public final String toString() {
        return new StringBuilder().append(from).append(StringTable.getString(30313)).append(
                to).append('/').append(mode).toString();
    }

    private MotionLabel(FileLogStore from, FileLogStore to, int mode) {
        this.from = from;
        this.to = to;
        this.mode = mode;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    MotionLabel(FileLogStore from, FileLogStore to, int mode, byte unused) {
        this(from, to, mode);
    }

}
