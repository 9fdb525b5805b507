/*
 * Prepares a MediaPlayer for a sound resource looked up by name in the activity's package,
 * starting with sound enabled and not paused.
 */
package o;

import android.app.Activity;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import hooks.android.StringTable;

public final class SoundFeedback {
    public final Activity activity;
    MediaPlayer player;
    public boolean enabled;
    public boolean paused;

    public SoundFeedback(Activity activity) {
        this.activity = activity;
        int identifier = activity.getResources().getIdentifier(StringTable.get(29871), StringTable.get(29870), activity.getPackageName());
        // getIdentifier returns 0 when no such resource exists; then player stays null, so users
        // must check it.
        if (identifier != 0) {
            this.player = MediaPlayer.create(activity, identifier);
        }
        PreferenceManager.getDefaultSharedPreferences(activity);
        this.enabled = true;
        this.paused = false;
    }
}
