/*
 * Navigates to the subscription landing destination for a brand id, building the action from the
 * landing fragment's generated directions each time deepLinkRequest is read.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingFragmentDirections

class SubscriptionLandingRequest(private val brandId: String,navController: NavController) : NavRequestAction(
    navController) {
    override val deepLinkRequest: NavDirections get() {
        return SubscriptionLandingFragmentDirections
            .actionSubscriptionLanding(brandId)
    }
}
