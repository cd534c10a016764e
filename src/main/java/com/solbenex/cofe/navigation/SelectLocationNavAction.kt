/*
 * Launches the location selection screen for a result, passing a bundle under extra.arguments
 * whose flag asks that screen to update the cached current location.
 */
package com.solbenex.cofe.navigation

import results.Result
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.solbenex.ui.features.geolocation.location.SelectLocationActivity

class SelectLocationNavAction(
    private val sourceActivity: ComponentActivity,
    registry: ActivityResultRegistry,
    onResponse: (result: Result<Boolean?>) -> Unit
) :
    ActivityResultNavAction<Boolean>(registry, onResponse, {
        val bundleArgs = Bundle().also {
            it.putBoolean("update.cache.current.location", true)
        }

        putExtra("extra.arguments", bundleArgs)
    }) {

    override fun createIntent(): Intent {
        return Intent(sourceActivity, SelectLocationActivity::class.java)
    }

    override val requestKey: String
        get() = "KEY_SELECT_LOCATION_NAVIGATION"

    // The intent's contents are never read: any OK result reports success with true, while a
    // cancel goes to the base class's error path.
    override fun parseResult(data: Intent?): Boolean {
        return true
    }
}
