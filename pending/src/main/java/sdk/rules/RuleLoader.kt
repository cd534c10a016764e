/*
 * Loads data rules from settings once, through a task handed to h0_2.y().execute. After that it
 * forwards activity resumes to ActivityTracker, but only while rules exist. Only
 * initializeInternal sets the initialized flag that onActivityResumed reads, so resumes that
 * arrive before that task finishes are ignored.
 */
package sdk.rules

import android.app.Activity
import com.facebook.h0_2
import com.facebook.internal.c0_2
import com.facebook.internal.c_2
import com.facebook.internal.g1_2
import annotation.f1_2
import annotation.x0_2
import pf.l_2

@x0_2(x0_2.a_2.LIBRARY_GROUP)
object RuleLoader {
    private val TAG = RuleLoader::class.java.canonicalName
    private var initialized = false
    @l_2
    fun initializeAsync() {
        if (com.facebook.internal.instrument.crashshield.b_2.e(RuleLoader::class.java)) {
            return
        }
        try {
            try {
                // Any Exception thrown while handing over the task goes to g1_2.f0 with TAG.
                // Errors inside the task are handled in initializeInternal.
                h0_2.y().execute { initializeInternal() }
            } catch (e: Exception) {
                g1_2.f0(TAG, e)
            }
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, RuleLoader::class.java)
        }
    }

    private fun initializeInternal() {
        if (com.facebook.internal.instrument.crashshield.b_2.e(RuleLoader::class.java)) {
            return
        }
        try {
            val context = h0_2.n()
            // When c_2.f.j(context) is true, nothing loads and initialized stays false, so
            // onActivityResumed does nothing.
            if (!c_2.f.j(context)) {
                loadRulesFromSettings()
                // This is set even when loadRulesFromSettings found no settings or no rule string
                // and returned early.
                initialized = true
            }
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, RuleLoader::class.java)
        }
    }

    @f1_2
    @l_2
    fun onActivityResumed(activity: Activity) {
        if (com.facebook.internal.instrument.crashshield.b_2.e(RuleLoader::class.java)) {
            return
        }
        try {
            // Copies the rule set on every resume just to test whether it is empty. If a later
            // replaceRules leaves no rules, tracking stops.
            if (initialized && !DataRule.copyRules().isEmpty()) {
                ActivityTracker.trackResumed(activity)
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, RuleLoader::class.java)
        }
    }

    private fun loadRulesFromSettings() {
        if (com.facebook.internal.instrument.crashshield.b_2.e(this)) {
            return
        }
        try {
            val settings = c0_2.n(h0_2.o(), false)
            // If there is no settings object or the rule string is null, this returns without
            // calling replaceRules, so rules already loaded stay in place.
            if (settings == null) {
                return
            }
            val rulesFromServer = settings.k() ?: return
            DataRule.replaceRules(rulesFromServer)
        } catch (t: Throwable) {
            com.facebook.internal.instrument.crashshield.b_2.c(t, this)
        }
    }
}
