/*
 * Declares abstract views of a media session: a snapshot exposes a playback state, metadata and
 * action info, each an abstract nested type whose getters implementations supply.
 */
package o;

public abstract class MediaSnapshot {

    public abstract static class ActionInfo {

        public ActionInfo() {
        }

        public abstract String getId();

        public abstract String getName();

        public abstract ActionExtras getExtras();

        public abstract String getTag();

        public abstract int getIcon();

        public abstract String getAction();
    }

    /**
     * StateSnapshotValue implements this type, and its equals compares against any StateSnapshot
     * through these getters.
     */
    public abstract static class StateSnapshot {

        public abstract int getState();

        public abstract String getErrorMessage();

        public abstract int getRepeatMode();

        public abstract long getPosition();

        public abstract long getBufferedPosition();

        public abstract boolean isActive();

        public abstract int getShuffleMode();

        public abstract String getMediaId();

        public abstract String getQueueTitle();
    }

    public abstract static class MetadataInfo {


        public MetadataInfo() {
        }

        public abstract boolean isValid();

        public abstract String getTitle();

        public abstract String getDescription();
    }

    public abstract StateSnapshot getSnapshot();

    public abstract MetadataInfo getMetadata();

    public abstract ActionInfo getActionInfo();
}
