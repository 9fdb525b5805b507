/*
 * Single-method contract taking a SettingsActivity-typed function and a CoroutineCallback; may
 * throw.
 */
package o;

public interface StreamProcessor<T>
{
    Object process(final SettingsActivity<? super T, ? super CoroutineCallback<? super T>, ?> p0, final CoroutineCallback<? super T> p1) throws Throwable;
}
