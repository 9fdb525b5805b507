package app

import android.util.Log

/**
 * The tracker's logger and the provider of the SDK's token store.
 */
object LogHolder {
    private val logger = Logger()

    fun logger(): Logger = logger

    fun tokenStoreProvider(): DeviceTokenStore.Provider? = TokenReceiver

    /** log writes failures and notices; setTag writes the tracker's debug lines. */
    class Logger {
        fun log(message: String) {
            Log.w(LogHolder::class.java.simpleName, message)
        }

        fun setTag(message: String) {
            Log.d(LogHolder::class.java.simpleName, message)
        }
    }
}
