package o;

/**
 * Marker interface with no methods; T must extend getMinimumMaxLifecycleState.
 */
public abstract interface prepareCallInternal<T extends getMinimumMaxLifecycleState>
{
}
