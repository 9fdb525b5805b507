package o;

/**
 * Settings data and the references that reach it.
 */
public final class SettingsData {
    private SettingsData() {
    }

    /**
     * Reaches the holder whose slot keeps the settings while they are in use.
     */
    public static final class SettingsRef {
        public final SlotHolder holder;

        public SettingsRef(SlotHolder holder) {
            this.holder = holder;
        }
    }
}
