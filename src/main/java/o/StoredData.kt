package o

/** A value kept in a [Store]. */
interface StoredData
