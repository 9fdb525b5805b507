/*
 * Reads and builds android.media.session.PlaybackState objects, passing them in and out as plain
 * Object values.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class ParcelableVolumeInfo {
    /**
     * The argument must be a PlaybackState, or the cast throws ClassCastException.
     */
    public static Bundle getExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }

    public static Object createPlaybackState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence error, long updateTime, List<Object> customActions, long activeItemId, Bundle bundle) {
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder();

        // The playback position, speed and update time are set together; the buffered position is
        // set on its own.
        stateBuilder.setState(state, position, speed, updateTime);
        stateBuilder.setBufferedPosition(bufferedPosition);
        stateBuilder.setActions(actions);
        stateBuilder.setErrorMessage(error);
        // The list is cast without a check, so each element must be a PlaybackState.CustomAction
        // or the loop throws ClassCastException.
        for (PlaybackState.CustomAction customActions1 : (List<PlaybackState.CustomAction>) (List) customActions) {
            stateBuilder.addCustomAction(customActions1);
        }

        stateBuilder.setActiveQueueItemId(activeItemId);
        stateBuilder.setExtras(bundle);
        return stateBuilder.build();
    }
}
