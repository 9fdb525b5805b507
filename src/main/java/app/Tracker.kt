package app

/**
 * What the SDK's Segment-based tracker offers: the push token and the SDK's actions, each
 * answered with a Result instead of a thrown failure.
 */
interface Tracker {
    fun setToken(token: String): Result<Unit>

    fun trackDeviceToken(oldDeviceToken: String): Result<Unit>

    fun dispatch(task: Action): Result<Unit>
}
