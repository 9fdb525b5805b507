/*
 * Contract mapping a stored string to a result, given a fallback.
 */
package o;

interface computeBytesSizeNoTag {
    String valueOf(String value, String defaultValue);
}
