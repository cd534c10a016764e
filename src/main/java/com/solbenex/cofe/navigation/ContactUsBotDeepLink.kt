/*
 * Opens the contact-us bottom sheet from the nav graph's generated directions, passing the order
 * id as its argument.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.solbenex.NavGraphDirections

class ContactUsBotDeepLink(
    private val orderId: String,
    navController: NavController,
) : NavRequestAction(navController) {

    override val deepLinkRequest: NavDirections
        get() = NavGraphDirections.contactUsBottomSheet().setOrderId(orderId)
}
