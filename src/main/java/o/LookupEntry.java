package o;

/**
 * An entry that a NamedLookup finds by its name.
 */
interface LookupEntry {
}
