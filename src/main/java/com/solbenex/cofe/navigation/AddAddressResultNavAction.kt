/*
 * Opens the address selection map screen for a result under its own request key. The returned
 * intent is never read, so an OK return reports success carrying Unit, and a cancel takes the base
 * class's error path.
 */
package com.solbenex.cofe.navigation

import results.Result
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity

class AddAddressResultNavAction(
    private val sourceActivity: ComponentActivity,
    registry: ActivityResultRegistry,
    onResponse: (result: Result<Unit?>) -> Unit
) : ActivityResultNavAction<Unit>(registry, onResponse) {

    override fun createIntent(): Intent {
        return Intent(sourceActivity, MapAndAddressSelectActivity::class.java)
    }

    override val requestKey: String
        get() = "KEY_ADD_ADDRESS_NAVIGATION"

    override fun parseResult(data: Intent?) {
    }
}
