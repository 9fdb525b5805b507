package o;

import androidx.core.util.DebugUtils;

/**
 * Debug text helpers, handed on to the androidx core library.
 */
final class ScatterDump {

    /**
     * Appends the object's short class name and identity hash to the builder.
     */
    static void appendTo(Object object, StringBuilder sb) {
        DebugUtils.buildShortClassTag(object, sb);
    }

    private ScatterDump() {
    }
}
