package app

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import hooks.android.w
import o.getCssClass
import o.Resumable
import o.setViewPager

/**
 * Bound reference to a one-argument function: forwards the first argument to it,
 * ignores the second one and returns Unit.
 */
class IsSelectedReference(
    receiver: Any?
) : FunctionReferenceImpl(2, receiver, Intrinsics.Kotlin::class.java, w.a(9440), w.a(9441), 0),
    (getCssClass, Resumable<*>) -> Any?,
    setViewPager {
    /**
     * The receiver is treated as a one-argument function; the second argument is never passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: getCssClass, completion: Resumable<*>): Any? {
        (receiver as (getCssClass) -> Any?).invoke(value)
        // Unit is returned whatever the receiver returns.
        return Unit
    }
}
