package o;

/**
 * The transport runtime: the scheduler logs under its name, and its work scheduler starts the
 * uploads of a transport context. valueOf holds its component once the runtime is set up.
 */
public final class DrawerLayoutSavedState {
    public static volatile DrawerLayoutLayoutParams valueOf;

    public final EmojiCompatCodepointSequenceMatchResult values;

    public DrawerLayoutSavedState(EmojiCompatCodepointSequenceMatchResult workScheduler) {
        this.values = workScheduler;
    }
}
