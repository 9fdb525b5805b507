/*
 * Holds a label and an enabled flag as a Stringifier. It can merge its set values into another
 * instance and render both fields as a map through the inherited formatMap.
 */
package app;

import android.text.TextUtils;

import java.util.HashMap;

import hooks.android.StringTable;
import core.Stringifier;

public final class Attributes extends Stringifier {
	public String label;
	public boolean enabled;

	@Override
	public final void appendTo(final Stringifier other) {
		// Throws ClassCastException unless other is an Attributes. An empty label or a false flag
		// leaves the target unchanged, so a merge never clears a value.
		final Attributes attributes = (Attributes)other;
		if (!TextUtils.isEmpty((CharSequence)this.label)) {
			attributes.label = this.label;
		}
		final boolean enabled = this.enabled;
		if (enabled) {
			attributes.enabled = enabled;
		}
	}
	
	@Override
	public final String toString() {
		final HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put(StringTable.get(19938), this.label);
		hashMap.put(StringTable.get(19939), this.enabled);
		return formatMap(hashMap);
	}
}
