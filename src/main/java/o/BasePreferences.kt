package o

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences kept in one private file whose name the subclass gives. The file is opened on first
 * use.
 */
abstract class BasePreferences(private val context: Context) {

    abstract val prefsName: String

    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
