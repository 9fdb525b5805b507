package app;

import java.util.Collections;
import java.util.Map;

import o.Node;

/**
 * One call of a tag, macro or predicate function: its properties by key (the function's id among
 * them) and the value pushed to the data layer after a macro made by it is expanded.
 */
final class FunctionCall {
    private final Map<String, Node> properties;
    private final Node pushAfterEvaluate;

    FunctionCall(Map<String, Node> properties, Node pushAfterEvaluate) {
        this.properties = properties;
        this.pushAfterEvaluate = pushAfterEvaluate;
    }

    /**
     * A read-only view; updateProperty writes through to it.
     */
    final Map<String, Node> getProperties() {
        return Collections.unmodifiableMap(this.properties);
    }

    /**
     * Replaces the value of a key that is already present, so iterating the properties meanwhile
     * stays valid.
     */
    final void updateProperty(String key, Node value) {
        this.properties.put(key, value);
    }

    final Node getFallbackObserver() {
        return this.pushAfterEvaluate;
    }
}
