// Stand-in for the Braze SDK (com.braze; no served version also has the com.appboy classes the app calls): keeps the
// current user's attributes in memory and logs the events; nothing is sent anywhere.
package com.braze

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appboy.enums.Month
import com.appboy.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties

class Braze private constructor() {
    var currentUser: BrazeUser? = BrazeUser("")
        private set

    /**
     * Only replaces the in-memory user; the SDK also identifies the user to Braze's servers.
     */
    fun changeUser(userId: String?) {
        if (userId != null && userId != currentUser?.userId) currentUser = BrazeUser(userId)
    }

    fun logCustomEvent(eventName: String, properties: BrazeProperties?) {
        // Only written to Logcat; the SDK records the event for upload to Braze.
        Log.d("Braze", "event $eventName ${properties?.properties}")
    }

    companion object {
        private val instance = Braze()
        @JvmStatic fun getInstance(context: Context): Braze = instance
    }
}

/** The user's attributes. */
class BrazeUser(val userId: String) {
    /**
     * Kept only in memory; the SDK's setters record attributes for upload.
     */
    val attributes = mutableMapOf<String, Any?>()
    fun setLanguage(language: String?): Boolean { attributes["language"] = language; return true }
    fun setCustomUserAttribute(key: String, value: Boolean): Boolean { attributes[key] = value; return true }
    fun setFirstName(firstName: String?): Boolean { attributes["first_name"] = firstName; return true }
    fun setLastName(lastName: String?): Boolean { attributes["last_name"] = lastName; return true }
    fun setPhoneNumber(phoneNumber: String?): Boolean { attributes["phone"] = phoneNumber; return true }
    fun setPushNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean { attributes["push_subscription"] = type; return true }
    fun setDateOfBirth(year: Int, month: Month, day: Int): Boolean { attributes["dob"] = "$year-${month.value + 1}-$day"; return true }
}

/** The SDK's activity callbacks (it opens and closes sessions here; this stand-in has no sessions). */
class BrazeActivityLifecycleCallbackListener(
    sessionHandlingEnabled: Boolean,
    registerInAppMessageManager: Boolean,
    inAppMessagingRegistrationBlocklist: Set<Class<*>>,
    sessionHandlingBlocklist: Set<Class<*>>
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
