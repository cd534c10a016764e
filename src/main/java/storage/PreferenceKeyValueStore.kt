/*
 * Backs KeyValueStore with a private SharedPreferences file named by the constructor's key. Each
 * write opens its own editor and finishes with apply, so in-memory values update at once while the
 * disk write happens asynchronously.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

open class PreferenceKeyValueStore(
    context: Context,
    key: String,
    val gson: Gson
) : KeyValueStore {

    /**
     * The constructor's key names the preferences file, whereas the method parameters called key
     * are entry keys inside that file.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(key, Context.MODE_PRIVATE)

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        prefs.getBoolean(key, defValue)

    override fun getString(key: String, defValue: String?): String? =
        prefs.getString(key, defValue)

    override fun getInt(key: String, defValue: Int): Int =
        prefs.getInt(key, defValue)

    override fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun clearExcept(vararg exceptions: String) {
        // filter builds a separate list before any removal starts, so removing entries does not
        // disturb the iteration. Each remaining key is then removed with its own editor and apply.
        // With no exceptions, this empties the store just as clear() does.
        val all = prefs.all.keys
        val except = all.filter { it !in exceptions }
        except.forEach {
            remove(it)
        }
    }
}
