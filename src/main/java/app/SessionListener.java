package app;

import o.ActionBarDrawerToggle;
import hooks.android.StringTable;

/**
 * Fills a single ActionBarDrawerToggle as fields arrive. getResult hands back that same instance,
 * so later calls still change it.
 */
final class SessionListener implements FieldHandler {
    private final FragmentManager6 owner;
    private final ActionBarDrawerToggle target;

    public SessionListener(FragmentManager6 fragmentManager6) {
        this.owner = fragmentManager6;
        this.target = new ActionBarDrawerToggle();
    }

    @Override // app.FieldHandler
    public final void onString(String key, String value) {
        if (StringTable.get(30591).equals(key)) {
            this.target.F = value;
        } else if (StringTable.get(30592).equals(key)) {
            this.target.aa = value;
        } else if (StringTable.get(30593).equals(key)) {
            this.target.valueOf = value;
        } else {
            // Unknown keys are reported to the session tracker and otherwise dropped. The same
            // happens in onBoolean and onInt.
            this.owner.sessionTracker().report(StringTable.get(30594), key);
        }
    }

    @Override // app.FieldHandler
    public final void onBoolean(String key, boolean value) {
        if (StringTable.get(30589).equals(key)) {
            // Stored as 1 or 0, not as a boolean.
            this.target.values = value ? 1 : 0;
        } else {
            this.owner.sessionTracker().report(StringTable.get(30590), key);
        }
    }

    @Override // app.FieldHandler
    public final void onInt(String key, int value) {
        if (StringTable.get(30587).equals(key)) {
            this.target.getCharacterSetECIByName = value;
        } else {
            this.owner.sessionTracker().report(StringTable.get(30588), key);
        }
    }

    @Override // app.FieldHandler
    public final ParseResult getResult() {
        return this.target;
    }

    // Values of this kind are ignored here.
    @Override // app.FieldHandler
    public final void onRawValue(String key, String value) {
    }
}
