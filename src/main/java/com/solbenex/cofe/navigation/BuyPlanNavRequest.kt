/*
 * Builds the home-to-buy-plan action with the brand id, which is an empty string when omitted, for
 * NavRequestAction.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections

class BuyPlanNavRequest(val brandId: String = "", navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections get() = HomeNavDirections.actionNavigationHomeToBuyPlanNavigation(brandId)
}
