package app

/**
 * Takes the push token the tracker hands on and keeps it, for the process, as the SDK's
 * registered token (its DeviceTokenStore). Registering a new token and updating to one both keep
 * it: nothing in the tree tells them apart further.
 */
class TokenReceiver private constructor() : DeviceTokenStore {
    @Volatile
    private var token: String? = null

    fun registerToken(token: String) {
        this.token = token
    }

    fun updateToken(token: String) {
        this.token = token
    }

    override fun getToken(): String? = token

    companion object : DeviceTokenStore.Provider {
        private val receiver = TokenReceiver()

        fun instance(): TokenReceiver? = receiver

        override fun deviceTokenStore(): DeviceTokenStore = receiver
    }
}
