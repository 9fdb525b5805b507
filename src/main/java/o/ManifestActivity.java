package o;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Array copies of collections for the read-only collection views, handed on to the Kotlin
 * library. (Not the manifest screen, which is com.solrotro.pfm.activity.trans.ManifestActivity.)
 */
final class ManifestActivity {

    static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    static Object[] getCharacterSetECIByName(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * Fills the given array when it is large enough, else a new one of its type.
     */
    static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    static Object[] toArrayInto(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    static Object[] copyToArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    private ManifestActivity() {
    }
}
