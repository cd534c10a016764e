package sdk.rules

import android.app.Activity
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import androidx.annotation.UiThread
import androidx.annotation.RestrictTo
import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RuleLoader {
    private val TAG = RuleLoader::class.java.canonicalName
    private var initialized = false
    @JvmStatic
    fun initializeAsync() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(RuleLoader::class.java)) {
            return
        }
        try {
            try {
                // Only failures while submitting the task are caught here; initializeInternal
                // handles its own.
                FacebookSdk.getExecutor().execute { initializeInternal() }
            } catch (e: Exception) {
                Utility.logd(TAG, e)
            }
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, RuleLoader::class.java)
        }
    }

    private fun initializeInternal() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(RuleLoader::class.java)) {
            return
        }
        try {
            val context = FacebookSdk.getApplicationContext()
            // Rules load only when AttributionIdentifiers.isTrackingLimited(context) is false. Otherwise initialized stays false
            // and onActivityResumed does nothing.
            if (!AttributionIdentifiers.isTrackingLimited(context)) {
                loadRulesFromSettings()
                // This is set even when no settings or rule string were found, since
                // loadRulesFromSettings returns without throwing.
                initialized = true
            }
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, RuleLoader::class.java)
        }
    }

    @UiThread
    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(RuleLoader::class.java)) {
            return
        }
        try {
            // Tracking needs both a finished load and at least one registered rule.
            if (initialized && !DataRule.copyRules().isEmpty()) {
                ActivityTracker.trackResumed(activity)
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, RuleLoader::class.java)
        }
    }

    private fun loadRulesFromSettings() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (settings == null) {
                return
            }
            // A null rule string leaves the previously registered rules untouched.
            val rulesFromServer = settings.rawAamRules ?: return
            DataRule.replaceRules(rulesFromServer)
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
