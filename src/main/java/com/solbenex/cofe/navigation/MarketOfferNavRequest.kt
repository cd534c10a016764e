/*
 * Reaches the market offer screen through a deep-link URI instead of generated directions, so
 * deepLinkRequest is null.
 */
package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

class MarketOfferNavRequest(private val offerId: String, navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections? get() = null

    override val directions: NavDeepLinkRequest get() {
        // The getter builds a new request on each read, with offerId placed into the query exactly
        // as given.
        val uri = Uri.parse("cofe://market/offers?offerId=$offerId")

        return NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
    }
}
