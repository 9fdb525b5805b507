/*
 * Holds one shared instance whose public label starts as a string from the table and can be
 * reassigned.
 */
package o;

import hooks.android.StringTable;

public final class LabelConfig {
    private static final LabelConfig INSTANCE = new LabelConfig();
    public String label;

    public static LabelConfig getInstance() {
        return INSTANCE;
    }

	LabelConfig(){
        this.label = StringTable.getString(16771);
    }
}
