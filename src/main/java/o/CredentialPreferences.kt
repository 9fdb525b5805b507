/*
 * Reads and removes credential entries in a shared preferences file whose name joins the app's
 * package name with the given prefsKey. Reads return null instead of throwing when a lookup fails.
 */
package o

import android.content.Context
import hooks.android.StringTable

class CredentialPreferences(context: Context, private val prefsKey: String) :
    BasePreferences(context), CredentialStorage {

    companion object {}

    /**
     * The name is built once, on first access, and then reused for as long as the object lives.
     */
    override val prefsName: String by lazy {
        StringBuilder(StringTable.get(455)).append(context.packageName).append(StringTable.get(456)).append(prefsKey).toString()
    }

    override fun setValue(value: String) {
        val editor = prefs.edit()
        editor.remove(StringTable.get(13290))
        editor.apply()
    }

    /**
     * runCatching turns any exception from the lookup, such as a stored value of another type,
     * into null.
     */
    override fun getCredential(): String? {
        return runCatching {
            prefs.getString(StringTable.get(13283), null)
        }.getOrNull()
    }

    override fun getSecret(): String? {
        return runCatching {
            prefs.getString(StringTable.get(13287), null)
        }.getOrNull()
    }

    override fun clear() {
        val editor = prefs.edit()
        editor.remove(StringTable.get(13286))
        editor.apply()
    }
}
