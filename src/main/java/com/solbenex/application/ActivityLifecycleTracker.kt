/*
 * Passes each activity's resume and pause on to the Adjust SDK so that it can follow when the app
 * is in the foreground. The other lifecycle callbacks stay empty and exist only because the
 * interface requires them.
 */
package com.solbenex.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Android pauses the outgoing activity before it resumes the next one, so each switch between
     * activities gives Adjust a pause followed by a resume.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        // nothing here
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nothing here
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // nothing here
    }

    override fun onActivityStopped(activity: Activity) {
        // nothing here
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nothing here
    }
}
