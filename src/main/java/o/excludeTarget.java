/*
 * Builds the static API definitions from the generated builder and key classes, using table
 * strings for the scope and API names. Each ApiDefinition pairs one builder with its own client
 * key, so the two APIs resolve to separate clients.
 */
package o;

import com.google.android.gms.common.api.Scope;

import hooks.android.StringTable;

/**
 * Static API definitions: two client keys, two builders, two scopes and
 * two ApiDefinitions.
 */
public final class excludeTarget {
    /**
     * The two keys are distinct instances. Lookups go by key identity, so they must not be merged.
     */
    public static final ApiDefinition.ClientKeyImpl<matchNames> clientKeyPrimary =
            new ApiDefinition.ClientKeyImpl<matchNames>();
    public static final ApiDefinition.ClientKeyImpl<matchNames> getCharacterSetECIByName =
            new ApiDefinition.ClientKeyImpl<matchNames>();
    public static final ApiDefinition.ClientBuilder<matchNames, addListener> values =
            new clone();
    static final ApiDefinition.ClientBuilder<matchNames, clearValues> secondBuilder = new
            createAnimator();

    public static final Scope firstScope = new Scope(StringTable.get(9957));
    /**
     * Built from values and clientKeyPrimary. Java initialises static fields in textual order, so
     * both must appear above this line.
     */
    public static final ApiDefinition<addListener> getCharacterSetECIByValue = new ApiDefinition<addListener>(
            StringTable.get(9959), values, clientKeyPrimary);
    public static final Scope getValue = new Scope(StringTable.get(9958));
    /**
     * Pairs secondBuilder with the getCharacterSetECIByName key; both are initialised earlier in
     * textual order.
     */
    public static final ApiDefinition<clearValues> read = new ApiDefinition<clearValues>(
            StringTable.get(9960), secondBuilder, getCharacterSetECIByName);
}
