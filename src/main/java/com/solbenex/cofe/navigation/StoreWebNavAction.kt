/*
 * Opens the store web screen through a deep link URI built from the url and title.
 */
package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

/**
 * The title and url are encoded into the query string.
 */
class StoreWebNavAction(
    private val url: String,
    private val title: String,
    navController: NavController
) : NavRequestAction(navController) {
    /**
     * Non-null, so navigate always takes the deep-link branch; each access builds a new request.
     */
    override val directions: NavDeepLinkRequest
        get() {
            // Encoding stops reserved characters from splitting the query, e.g. the title "A&B"
            // becomes "A%26B".
            return NavDeepLinkRequest.Builder.fromUri(Uri.parse("cofe://store/web?title=${Uri.encode(title)}&url=${Uri.encode(url)}")).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null
}
