/*
 * Declares a factory that returns a LinearLayoutManagerSavedState handler for a given class type.
 */
package o;

interface LinearLayoutManager {
    <T> LinearLayoutManagerSavedState<T> createState(java.lang.Class<T> type);
}
