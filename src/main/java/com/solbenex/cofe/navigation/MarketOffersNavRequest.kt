/*
 * Request data for market offers, which resolve turns into a MarketOfferNavRequest with the same
 * offerId and controller.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController

data class MarketOffersNavRequest(
    val navController: NavController,
    val offerId: String = ""
) : NavRequestBase()
