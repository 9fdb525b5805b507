package o;

public final class GBMainScrollView<T, R> {
    final BaseAppStepActivity<setScrollEnabled<T, R>, T, setSelectedIndexes<? super R>, Object> appStep;

    /**
     * The unchecked cast drops the wildcards. Type erasure means it is never checked at runtime.
     */
    public GBMainScrollView(BaseAppStepActivity<? super setScrollEnabled<T, R>, ? super T, ? super setSelectedIndexes<? super R>, ? extends Object> appStep) {
        this.appStep = (BaseAppStepActivity<setScrollEnabled<T, R>, T, setSelectedIndexes<? super R>, Object>) (BaseAppStepActivity) appStep;
    }
}
