package o

/**
 * Stores ints under string keys; the log files keep their rotation index here.
 */
interface DevicePowerStateListener1 {
    /** The int stored under [key], or [defaultVal] when none is stored. */
    fun values(key: String, defaultVal: Int): Int

    /** Stores [value] under [key]; true when it was stored. */
    fun valueOf(key: String, value: Int): Boolean
}
