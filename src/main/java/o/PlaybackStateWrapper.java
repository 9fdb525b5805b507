/*
 * Lets callers read and build android.media.session.PlaybackState and its CustomAction through
 * Object references. Each getter casts its argument and forwards to the framework getter, so
 * passing any other type raises ClassCastException. The build methods fill a framework Builder and
 * return the built object as Object.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Helper for accessing {@link PlaybackState} through plain objects.
 */
public class PlaybackStateWrapper {

    public static int getState(Object o) {
        return ((PlaybackState) o).getState();
    }

    public static long getPosition(Object o) {
        return ((PlaybackState) o).getPosition();
    }

    public static long getBufferedPosition(Object o) {
        return ((PlaybackState) o).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object o) {
        return ((PlaybackState) o).getPlaybackSpeed();
    }

    public static long getActions(Object o) {
        return ((PlaybackState) o).getActions();
    }

    public static CharSequence getErrorMessage(Object o) {
        return ((PlaybackState) o).getErrorMessage();
    }

    public static long getLastPositionUpdateTime(Object o) {
        return ((PlaybackState) o).getLastPositionUpdateTime();
    }

    /**
     * The raw-list cast exposes the framework's list as List<Object>; a cast creates no copy.
     */
    public static List<Object> getCustomActions(Object o) {
        return (List) ((PlaybackState) o).getCustomActions();
    }

    public static long getActiveQueueItemId(Object o) {
        return ((PlaybackState) o).getActiveQueueItemId();
    }

    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage,
                                             long lastPositionUpdateTime, List<Object> customActions, long activeQueueItemId) {
        final PlaybackState.Builder builder = new PlaybackState.Builder();
        // Position, speed and update time are set together through setState, while the buffered
        // position needs its own setter.
        builder.setState(state, position, playbackSpeed, lastPositionUpdateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // Every element must be a PlaybackState.CustomAction, such as one returned by
        // buildCustomAction; any other element fails with ClassCastException, and a null list
        // fails on iteration.
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActions) {
            builder.addCustomAction(customAction);
        }
        builder.setActiveQueueItemId(activeQueueItemId);
        return builder.build();
    }

    /**
     * Helper for accessing {@link android.media.session.PlaybackState.CustomAction}
     * through plain objects.
     */
    public static final class CustomActionWrapper {

        public static String getAction(Object o) {
            return ((PlaybackState.CustomAction) o).getAction();
        }

        public static CharSequence getName(Object o) {
            return ((PlaybackState.CustomAction) o).getName();
        }

        public static int getIcon(Object o) {
            return ((PlaybackState.CustomAction) o).getIcon();
        }

        public static Bundle getExtras(Object o) {
            return ((PlaybackState.CustomAction) o).getExtras();
        }

        public static Object buildCustomAction(String action, CharSequence name, int icon, Bundle extras) {
            // The action, name and icon are passed to the Builder constructor; extras are set
            // separately.
            PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
            builder.setExtras(extras);
            return builder.build();
        }
    }
}
