package app;

import java.util.Map;
import java.util.Set;

abstract class RequirementSet {
    private Set<String> requiredKeys;

    public abstract Detail resolve(Map<String, Detail> map);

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
