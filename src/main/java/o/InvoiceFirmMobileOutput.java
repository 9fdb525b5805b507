/*
 * Holds a target value with stageA and stageC for InvoiceContractPartMobileOutput. getTarget,
 * invoke and read return these fields unchanged.
 */
package o;

/**
 * Holds a value, stageA, and a caller-supplied stageC. stageB is always null, so callers of
 * values() must handle null.
 */
public final class InvoiceFirmMobileOutput<P, Q> implements InvoiceContractPartMobileOutput<P, Q> {
    private final BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> stageA;
    private final BaseAppStepActivity<InvoiceAmountTypeContainerMobileOutput<?>, Object, Object, FaqActivity<Throwable, UnitValue>> stageB;
    /**
     * stageC is supplied by the caller, unlike InvoiceContractTypeMobileOutput, which always takes
     * an empty stage.
     */
    private final BaseAppStepActivity<Object, Object, Object, Object> stageC;
    private final Object value;

    @Override
    public final Object getTarget() {
        return this.value;
    }

    @Override
    public final BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> invoke() {
        return this.stageA;
    }

    @Override
    public final BaseAppStepActivity<InvoiceAmountTypeContainerMobileOutput<?>, Object, Object, FaqActivity<Throwable, UnitValue>> values() {
        return this.stageB;
    }

    @Override
    public final BaseAppStepActivity<Object, Object, Object, Object> read() {
        return this.stageC;
    }

    private InvoiceFirmMobileOutput(Object p, BaseAppStepActivity<Object, ? super InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> stage, BaseAppStepActivity<Object, Object, Object, ? extends Object> stage2, byte b) {
        this.value = p;
        // Both stages are stored through unchecked casts, so a mismatched generic type only shows
        // up where the stage is later used.
        this.stageA = (BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue>) (BaseAppStepActivity) stage;
        this.stageC = (BaseAppStepActivity<Object, Object, Object, Object>) stage2;
        this.stageB = null;
    }

    /**
     * Delegates to the private constructor, which does not read the trailing byte.
     */
    public InvoiceFirmMobileOutput(Object obj, BaseAppStepActivity stage, BaseAppStepActivity stage2) {
        this(obj, stage, stage2, (byte) 0);
    }
}
