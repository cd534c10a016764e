/*
 * Opens the store cart through a fixed deep-link URI, so the directions getter supplies the
 * request and deepLinkRequest stays null; each read builds a new request.
 */
package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

class StoreCartDeepLinkRequest(navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections? get() = null
    override val directions: NavDeepLinkRequest get() {
        val uri = Uri.parse("cofe://store/cart")

        return NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
    }
}
