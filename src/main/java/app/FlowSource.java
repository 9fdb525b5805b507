package app;

import o.Resumable;

public interface FlowSource<T> {
    ValueStream<T> supplier();

    /**
     * The second argument also types the function's second parameter. Both accept T or a
     * supertype.
     */
    Object apply(BinaryFunction<? super T, ? super Resumable<? super T>, ? extends Object> p0, Resumable<? super T> p1);
}
