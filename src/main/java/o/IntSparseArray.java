package o;

import androidx.collection.SparseArrayCompat;

/**
 * Values keyed by int without boxing, handed on to the collection library's SparseArrayCompat.
 */
final class IntSparseArray<E> extends SparseArrayCompat<E> {
}
