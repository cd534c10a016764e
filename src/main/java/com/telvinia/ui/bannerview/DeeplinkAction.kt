/*
 * Click action that, when executed, passes its stored navigation request to the navigator.
 */
package com.telvinia.ui.bannerview

import navigation.NavigationRequest
import navigation.Navigator

class DeeplinkAction(
    val cofeNavigator: Navigator,
    val navRequest: NavigationRequest
) : BannerClickAction {
    override fun execute() {
        cofeNavigator.navigate(navRequest)
    }
}
