package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

/**
 * The title and url go into the query string exactly as given.
 */
class StoreWebNavAction(
    private val url: String,
    private val title: String,
    navController: NavController
) : NavRequestAction(navController) {
    /**
     * Rebuilt on each read. Being non-null, it always wins in navigate().
     */
    override val directions: NavDeepLinkRequest
        get() {
            return NavDeepLinkRequest.Builder.fromUri(Uri.parse("cofe://store/web?title=$title&url=$url")).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null
}
