/*
 * Navigates to the store wishlist through a fixed deep link URI.
 */
package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

class WishListNavAction(navController: NavController) : NavRequestAction(navController) {
    /**
     * Non-null, so NavRequestAction.navigate always uses this deep link and never reaches
     * deepLinkRequest.
     */
    override val directions: NavDeepLinkRequest
        get() {
            return NavDeepLinkRequest.Builder.fromUri(Uri.parse("cofe://store/wishlist")).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null
}
