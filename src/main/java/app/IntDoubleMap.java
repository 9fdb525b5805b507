package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;
import core.Stringifier;

/**
 * Holds a small map from int keys to double values and renders it as text through the inherited
 * formatMap helper, with each key turned into a prefixed string.
 */
public final class IntDoubleMap extends Stringifier {
    private Map<Integer, Double> entries = new HashMap<>(4);

    /**
     * Copies every entry into the target record, overwriting values for equal keys; a target that
     * is not an IntDoubleMap throws ClassCastException.
     */
    @Override // app.Stringifier
    public final void appendTo(Stringifier record) {
        ((IntDoubleMap) record).entries.putAll(this.entries);
    }

    public final Map<Integer, Double> getValues() {
        // Read-only view, so later changes to this map show through it.
        return Collections.unmodifiableMap(this.entries);
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<Integer, Double> entry : this.entries.entrySet()) {
            String key = String.valueOf(entry.getKey());
            // The capacity of key length plus 6 only sizes the builder; the prefix comes first,
            // then the key digits.
            hashMap.put(new StringBuilder(String.valueOf(key).length() + 6).append(StringTable.get(23103)).append(key).toString(), entry.getValue());
        }
        return formatMap(hashMap);
    }
}
