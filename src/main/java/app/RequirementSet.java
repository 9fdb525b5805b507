/*
 * Base for rules that name the map keys they depend on. Subclasses turn a keyed map of Nodes into
 * a result and report whether they are satisfied.
 */
package app;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import o.Node;

abstract class RequirementSet {
    private Set<String> requiredKeys;

    RequirementSet(String... requiredKeys) {
        // Duplicate names collapse into one entry.
        this.requiredKeys = new HashSet<>(Arrays.asList(requiredKeys));
    }

    public abstract Node resolve(Map<String, Node> map);

    public abstract boolean isSatisfied();

    /**
     * Whether keys hold every key that the subclass named as required.
     */
    final boolean containsRequiredKeys(Set<String> keys) {
        return keys.containsAll(this.requiredKeys);
    }

    /**
     * Returns the internal set itself, so changing it also changes what containsRequiredKeys
     * checks.
     */
    public Set<String> getRequiredKeys() {
        return this.requiredKeys;
    }
}
