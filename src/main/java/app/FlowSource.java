/*
 * Generic contract over T: supplier returns a producer object, and apply takes a handler and a
 * Resumable, returning Object.
 */
package app;

import o.EEkstreEmailListMobileModelOutput;
import o.Resumable;
import o.SettingsActivity;

public interface FlowSource<T> {
    EEkstreEmailListMobileModelOutput<T> supplier();

    Object apply(SettingsActivity<? super T, ? super Resumable<? super T>, ? extends Object> p0, Resumable<? super T> p1);
}
