package app;

import java.util.Map;
import java.util.Set;

import o.Node;

abstract class RequirementSet {
    private Set<String> requiredKeys;

    public abstract Node resolve(Map<String, Node> map);

    public abstract boolean isSatisfied();

    /**
     * requiredKeys must be set before this is called, because containsAll(null) throws.
     */
    final boolean containsRequiredKeys(Set<String> keys) {
        return keys.containsAll(this.requiredKeys);
    }

    public Set<String> getRequiredKeys() {
        return this.requiredKeys;
    }
}
