/*
 * Declares lookups for instances, sets, providers and lazy handles, each addressed either by a
 * Class or by a savePref key.
 */
package o;

import java.util.Set;

public interface sessionHasTimedOut
{
    <T> Set<T> getSet(final savePref<T> p0);
    
    <T> FenveDexInvalidChallengeCodeException<T> getProvider(final Class<T> p0);
    
    <T> FenveDexInvalidChallengeCodeException<Set<T>> getSetProvider(final savePref<T> p0);
    
    <T> BuildConfig<T> getLazyByClass(final Class<T> p0);
    
    <T> T valueOf(final Class<T> p0);
    
    <T> Set<T> getSetByClass(final Class<T> p0);
    
    <T> FenveDexInvalidChallengeCodeException<T> getOptionalProvider(final savePref<T> p0);
    
    <T> BuildConfig<T> getLazyByKey(final savePref<T> p0);
    
    <T> T getByKey(final savePref<T> p0);
}
