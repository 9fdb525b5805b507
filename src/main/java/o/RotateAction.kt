/*
 * Rotates the appender's log file when invoked, returning UnitValue.
 */
package o

class RotateAction(private val handle: RotatingLogAppender) :
    FaqDetailActivity<UnitValue> {
    override fun invoke(): UnitValue {
        handle.rotate()
        return UnitValue.INSTANCE
    }
}
