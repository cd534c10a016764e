/*
 * Keeps a few boolean flags in the preference store named local_cache_store. Each flag is read and
 * written through its own key, with false as the default when the key was never set.
 */
package app.storage

import android.content.Context
import com.google.gson.Gson
import storage.PreferenceKeyValueStore as BasePreferenceStore

class PrefsStore(context: Context, gson: Gson) :
    BasePreferenceStore(context, PREFS_NAME, gson) {


    companion object {
        /**
         * Exposes PREFS_NAME as a static getter for Java callers.
         */
        @JvmStatic
        val PREFS_NAME = "local_cache_store"

        // Keys
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        const val KEY_LOCATION_INFO = "location_info"
        const val KEY_EXPRESS_DELIVERY_DIALOG = "express_delivery_dialog"
        /**
         * Unlike the other keys, this one is uppercase; changing any key string leaves values
         * stored under the old key unread.
         */
        const val KEY_NOTIFICATION_PERMISSION_ALLOWED = "IS_NOTIFICATION_PERMISSION_ALLOWED"
    }

    fun isOnboardingShown(): Boolean {
        return getBoolean(KEY_ONBOARDING_SHOWN, false)
    }

    fun setOnboardingShown(shown: Boolean) {
        putBoolean(KEY_ONBOARDING_SHOWN, shown)
    }

    fun isLocationInfo(): Boolean {
        return getBoolean(KEY_LOCATION_INFO, false)
    }

    fun setLocationInfo(value: Boolean) {
        putBoolean(KEY_LOCATION_INFO, value)
    }

    fun isExpressDeliveryDialog(): Boolean {
        return getBoolean(KEY_EXPRESS_DELIVERY_DIALOG, false)
    }

    fun setExpressDeliveryDialog(value: Boolean) {
        putBoolean(KEY_EXPRESS_DELIVERY_DIALOG, value)
    }

    /**
     * Property form of the same pattern: reading calls getBoolean, and assigning calls putBoolean.
     */
    var isNotificationPermissionAllowed: Boolean
        get() = getBoolean(KEY_NOTIFICATION_PERMISSION_ALLOWED, false)
        set(value) = putBoolean(KEY_NOTIFICATION_PERMISSION_ALLOWED, value)
}
