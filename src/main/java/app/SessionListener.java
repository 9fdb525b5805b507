package app;

import o.ActionBarDrawerToggle;
import o.ComponentRegistry;
import o.getRequestCode;
import hooks.android.StringTable;

/**
 * Fills a single ActionBarDrawerToggle as fields arrive. build hands back that same instance,
 * so later calls still change it.
 */
public final class SessionListener implements getRequestCode<ActionBarDrawerToggle> {
    private final ComponentRegistry owner;
    private final ActionBarDrawerToggle target;

    public SessionListener(ComponentRegistry fragmentManager6) {
        this.owner = fragmentManager6;
        this.target = new ActionBarDrawerToggle();
    }

    @Override // o.getRequestCode
    public final void putString(String key, String value) {
        if (StringTable.get(30591).equals(key)) {
            this.target.secondaryColor = value;
        } else if (StringTable.get(30592).equals(key)) {
            this.target.primaryColor = value;
        } else if (StringTable.get(30593).equals(key)) {
            this.target.valueOf = value;
        } else {
            // Unknown keys are reported to the runtime's log and otherwise dropped. The same
            // happens in putBoolean and putInt.
            this.owner.getLogger().reportWarning(StringTable.get(30594), key);
        }
    }

    @Override // o.getRequestCode
    public final void putBoolean(String key, boolean value) {
        if (StringTable.get(30589).equals(key)) {
            // Stored as 1 or 0, not as a boolean.
            this.target.values = value ? 1 : 0;
        } else {
            this.owner.getLogger().reportWarning(StringTable.get(30590), key);
        }
    }

    @Override // o.getRequestCode
    public final void putInt(String key, int value) {
        if (StringTable.get(30587).equals(key)) {
            this.target.getCharacterSetECIByName = value;
        } else {
            this.owner.getLogger().reportWarning(StringTable.get(30588), key);
        }
    }

    @Override // o.getRequestCode
    public final ActionBarDrawerToggle build() {
        return this.target;
    }

    // Values of this kind are ignored here.
    @Override // o.getRequestCode
    public final void putOptionalString(String key, String value) {
    }
}
