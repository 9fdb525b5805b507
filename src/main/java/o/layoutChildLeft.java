/*
 * Gives a getVerticalMargins typed to the class passed in.
 */
package o;

interface layoutChildLeft {
    <T> getVerticalMargins<T> getCharacterSetECIByName(Class<T> type);
}
