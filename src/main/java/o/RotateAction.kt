package o

/**
 * Wraps rotate() as a task so it can be passed to flushAndRun().
 */
class RotateAction(private val handle: DevicePowerStateListener) :
    FaqDetailActivity<setEFTOverTime> {
    override fun invoke(): setEFTOverTime {
        handle.rotate()
        return setEFTOverTime.INSTANCE
    }
}
