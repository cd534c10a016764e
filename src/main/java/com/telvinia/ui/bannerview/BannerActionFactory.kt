/*
 * Turns a banner's click type into the action that runs when the banner is tapped, giving each
 * action the same navigator.
 */
package com.telvinia.ui.bannerview

import navigation.NavigationRequest
import navigation.Navigator

class BannerActionFactory(
    val cofeNavigator: Navigator,
) {
    fun createAction(
        clickType: BannerClickType,
        navRequest: NavigationRequest
    ): BannerClickAction {
        return when (clickType) {
            BannerClickType.Deeplink -> DeeplinkAction(cofeNavigator, navRequest)
            BannerClickType.Internal -> InternalAction(cofeNavigator, navRequest)
            // Unknown returns the shared no-op, so the navigation request is ignored and the tap
            // does nothing.
            BannerClickType.Unknown -> NoOpAction
        }
    }
}
