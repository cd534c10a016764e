/*
 * Opens the address bottom sheet from home with HOME as its target, adding the radius and
 * coordinates to the action's arguments.
 */
package com.solbenex.cofe.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections
import com.solbenex.cofe.ui.address.AddressSheetTarget.HOME

class HomeAddressRequest(val radius: Float,
                         val latitude: Float,
                         val longitude: Float,
                         navController: NavController) : NavRequestAction(navController, {
    /**
     * Builds the bundle with the keys radius, latitude and longitude from the constructor values.
     */
    bundleOf("radius" to radius, "latitude" to latitude, "longitude" to longitude)
}) {
    override val deepLinkRequest: NavDirections get() {
        return HomeNavDirections.actionNavigationHomeToAddressBottomSheet()
            .setTarget(HOME)
            .also { it.arguments.putAll(argsBuilder()) }
    }
}
