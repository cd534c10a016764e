/*
 * Click action for internal banners; executing it passes the stored request to the navigator, just
 * as the deeplink action does.
 */
package com.telvinia.ui.bannerview

import navigation.NavigationRequest
import navigation.Navigator

class InternalAction(
    val cofeNavigator: Navigator,
    val navRequest: NavigationRequest
) : BannerClickAction {
    override fun execute() {
        cofeNavigator.navigate(navRequest)
    }
}
