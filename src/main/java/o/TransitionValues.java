/*
 * Holds a target view, a map of named values and a list of transitions. Equality and hashing use
 * only the view, compared by identity, and the value map. toString lists every map entry.
 */
package o;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public class TransitionValues {

    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> transitions = new ArrayList<>();
    public View targetView;

    public TransitionValues() {
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // Two instances that differ only in their transitions list are equal.
            return targetView == that.targetView && values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a view hash of 2 and a map hash of 5 give 31 * 2 + 5 = 67.
        int result = 31 * targetView.hashCode();
        result = result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text is built from StringTable entries, the hex hash and the view, then one entry
        // per map key, each followed by the shared separator.
        String returnValue = (new StringBuilder(StringTable.get(8943))).append(Integer.toHexString(hashCode())).append(StringTable.get(8944)).toString();
        StringBuilder builder = (new StringBuilder(returnValue)).append(StringTable.get(8945)).append(targetView);
        String separator = StringTable.get(8946);
        returnValue = builder.append(separator).toString();
        returnValue = (new StringBuilder(returnValue)).append(StringTable.get(8947)).toString();
        for (String key : values.keySet()) {
            returnValue = (new StringBuilder(returnValue)).append(StringTable.get(8948)).append(key).append(StringTable.get(8949)).append(values.get(key)).append(separator).toString();
        }

        return returnValue;
    }
}
