/*
 * Starts MapAndAddressSelectActivity from the given activity through IntentNavRequest, using the
 * default argsBuilder, which adds nothing to the intent.
 */
package com.solbenex.cofe.navigation

import android.content.Intent
import androidx.activity.ComponentActivity
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity

class MapAddressSelectNavRequest(sourceActivity: ComponentActivity) : IntentNavRequest(sourceActivity) {
    override fun createIntent() = Intent(sourceActivity, MapAndAddressSelectActivity::class.java)
}
