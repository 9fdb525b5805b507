/*
 * Implements StagedOwner as a holder of final fields: a target value, stageA from the constructor,
 * stageB fixed at null, and stageC taken from InvoiceFirmTypesMobileContainerOutput.empty(). Each
 * accessor returns its field unchanged.
 */
package o;

public final class InvoiceContractTypeMobileOutput implements StagedOwner {
    private final BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> stageA;
    private final BaseAppStepActivity<InvoiceAmountTypeContainerMobileOutput<?>, Object, Object, FaqActivity<Throwable, UnitValue>> stageB;
    private final BaseAppStepActivity<Object, Object, Object, Object> stageC;
    private final Object value;

    private InvoiceContractTypeMobileOutput(Object p, BaseAppStepActivity<Object, ? super InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> stage, byte b) {
        this.value = p;
        // The raw cast stores a stage typed with a wider parameter under the narrower field type,
        // and no check happens at run time.
        this.stageA = (BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue>) (BaseAppStepActivity) stage;
        // Because stageB is null, values() always returns null, so callers must handle that.
        this.stageB = null;
        this.stageC = InvoiceFirmTypesMobileContainerOutput.empty();
    }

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

    /**
     * This public constructor delegates; the byte argument is not read and only selects the
     * private constructor.
     */
    public InvoiceContractTypeMobileOutput(Object obj, BaseAppStepActivity stage) {
        this(obj, stage, (byte) 0);
    }
}
