/*
 * Immutable value implementation of StateSnapshot whose constructor stores nine fields and rejects
 * a null errorMessage, mediaId or queueTitle with NullPointerException. Because those three are
 * never null, equals and hashCode call methods on them without checks. equals accepts any
 * StateSnapshot and compares all nine values through its getters. hashCode mixes the same fields
 * with the multiplier 1000003 in constructor order, so equal values give equal hashes.
 */
package o;

import hooks.android.StringTable;

public final class StateSnapshotValue extends MediaSnapshot.StateSnapshot {

    private final int state;
    private final String errorMessage;
    private final int repeatMode;
    private final long position;
    private final long bufferedPosition;
    private final boolean active;
    private final int shuffleMode;
    private final String mediaId;
    private final String queueTitle;

    public StateSnapshotValue(int state, String errorMessage, int repeatMode, long position, long bufferedPosition, boolean active, int shuffleMode, String mediaId, String queueTitle) {
        this.state = state;
        if (errorMessage == null) {
            // Checks are interleaved with the assignments, so a null argument throws before the
            // constructor completes and no partly filled instance is handed out.
            throw new NullPointerException(StringTable.lookup(29828));
        }
        this.errorMessage = errorMessage;
        this.repeatMode = repeatMode;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.active = active;
        this.shuffleMode = shuffleMode;
        if (mediaId == null) {
            throw new NullPointerException(StringTable.lookup(29827));
        }
        this.mediaId = mediaId;
        if (queueTitle == null) {
            throw new NullPointerException(StringTable.lookup(29826));
        }
        this.queueTitle = queueTitle;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final long getBufferedPosition() {
        return bufferedPosition;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final int getShuffleMode() {
        return shuffleMode;
    }

    @Override
    public final String getMediaId() {
        return mediaId;
    }

    @Override
    public final String getQueueTitle() {
        return queueTitle;
    }

    @Override
    public final String toString() {
        // Joins a fixed label from the string table before each field, in constructor order,
        // followed by a closing label.
        return new StringBuilder(StringTable.lookup(29829)).append(state).append(StringTable.lookup(29830)).append(errorMessage).append(StringTable.lookup(29831)).append(repeatMode).append(StringTable.lookup(29832)).append(position).append(StringTable.lookup(29833)).append(bufferedPosition).append(StringTable.lookup(29834)).append(active).append(StringTable.lookup(29835)).append(shuffleMode).append(StringTable.lookup(29836)).append(mediaId).append(StringTable.lookup(29837)).append(queueTitle).append(StringTable.lookup(29838)).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Only the nine getter values matter, not the other object's class, so a different
        // StateSnapshot implementation with the same values compares as equal from this side.
        if (obj instanceof MediaSnapshot.StateSnapshot) {
            MediaSnapshot.StateSnapshot snapshot = (MediaSnapshot.StateSnapshot) obj;
            // Strings are compared with equals, which is called on this object's fields, known to
            // be non-null.
            if (this.state == snapshot.getState() && this.errorMessage.equals(snapshot.getErrorMessage()) && this.repeatMode == snapshot.getRepeatMode() && this.position == snapshot.getPosition() && this.bufferedPosition == snapshot.getBufferedPosition() && this.active == snapshot.isActive() && this.shuffleMode == snapshot.getShuffleMode() && this.mediaId.equals(snapshot.getMediaId()) && this.queueTitle.equals(snapshot.getQueueTitle())) {
                return result;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int state = this.state;
        int hashCode = this.errorMessage.hashCode();
        int repeatMode = this.repeatMode;
        long position = this.position;
        long bufferedPosition = this.bufferedPosition;
        // Each long is folded to an int by XORing its high and low 32 bits: a position of
        // 0x100000002 gives 1 ^ 2 = 3. The boolean uses 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        return (((((((((((((state ^ 1000003) * 1000003 ^ hashCode) * 1000003) ^ repeatMode) * 1000003) ^ ((int) ((position >>> 32) ^ position))) * 1000003) ^ ((int) ((bufferedPosition >>> 32) ^ bufferedPosition))) * 1000003) ^ (this.active ? 1231 : 1237)) * 1000003 ^ this.shuffleMode) * 1000003 ^ this.mediaId.hashCode()) * 1000003) ^ this.queueTitle.hashCode();
    }
}
