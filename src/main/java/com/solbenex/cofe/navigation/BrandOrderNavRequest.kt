/*
 * Opens the choose-branch screen through a global action carrying brand and order ids, each an
 * empty string when the caller omits it.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections

class BrandOrderNavRequest(val brandId: String = "", val orderId: String = "",navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections get() = HomeNavDirections
        .actionGlobalChooseBranch()
            .setBrandId(brandId)
            .setOrderId(orderId)
}
