/*
 * Keeps named JsonNode members in a Gson LinkedTreeMap. Both equals and hashCode depend on that
 * map alone, so two instances with equal members are equal.
 */
package o;

import com.google.gson.internal.LinkedTreeMap;

public final class RandomBackoff extends JsonNode {
    public final LinkedTreeMap<String, JsonNode> members = new LinkedTreeMap<>();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof RandomBackoff) && ((RandomBackoff) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
