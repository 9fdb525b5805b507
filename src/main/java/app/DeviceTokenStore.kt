package app

/**
 * The push token that the SDK holds as registered, null before one is.
 */
interface DeviceTokenStore {
    fun getToken(): String?

    interface Provider {
        fun deviceTokenStore(): DeviceTokenStore
    }
}
