/*
 * Maps a NavigationRequest to an ImplicitDeepLink built with the given NavController. Because the
 * when is exhaustive, adding an enum constant requires a new branch.
 */
package com.solbenex.deeplink

import androidx.navigation.NavController
import androidx.annotation.Keep

@Keep
class ImplicitDeepLinkFactory() {

    fun create(navigationRequest: NavigationRequest, navController: NavController) : ImplicitDeepLink {
        return when(navigationRequest) {
            NavigationRequest.DiscoveryCampaignInfo -> ImplicitDeepLink.DiscoveryCampaignInfoDeepLink(navController)
        }
    }

    enum class NavigationRequest {
        DiscoveryCampaignInfo
    }

}
