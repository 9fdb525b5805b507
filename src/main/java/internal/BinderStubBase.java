package internal;

import o.fillRemainingScrollValues;

/**
 * Binder side of a remote interface, under the name the stubs of this package give it: the
 * binder base o.fillRemainingScrollValues attaches it under its descriptor and hands each call to
 * dispatchTransaction.
 */
public class BinderStubBase extends fillRemainingScrollValues {

    protected BinderStubBase(String descriptor) {
        super(descriptor);
    }
}
