/*
 * Finds a LookupEntry by string key and reports whether the lookup is empty.
 */
package o;

interface NamedLookup {
    LookupEntry find(String str);

    boolean isEmpty();
}
