package o;

import java.util.Set;

/**
 * A routing rule: the group key used for the listed country codes.
 */
public final class CountryRule {
    public String value;
    public Set<String> countries;
}
