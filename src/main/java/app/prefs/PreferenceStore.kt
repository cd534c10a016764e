/*
 * Wraps a private SharedPreferences file named by key for nullable string reads and writes.
 */
package app.prefs

import android.content.Context

open class PreferenceStore(
    context: Context, key: String
) {
    private val preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }

    fun putString(key: String, s: String?) {
        // apply() persists asynchronously, without blocking the caller.
        preferences.edit().putString(key, s).apply()
    }
}
