/*
 * Wraps a BaseAppStepActivity and narrows its wildcard type arguments to exact ones through an
 * unchecked raw cast, so GBButton.execute can pass appStep on directly.
 */
package o;

public final class GBMainScrollView<T, R> {
    final BaseAppStepActivity<setScrollEnabled<T, R>, T, Resumable<? super R>, Object> appStep;

    public GBMainScrollView(BaseAppStepActivity<? super setScrollEnabled<T, R>, ? super T, ? super Resumable<? super R>, ? extends Object> appStep) {
        this.appStep = (BaseAppStepActivity<setScrollEnabled<T, R>, T, Resumable<? super R>, Object>) (BaseAppStepActivity) appStep;
    }
}
