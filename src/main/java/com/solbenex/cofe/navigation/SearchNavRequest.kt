/*
 * Opens the search screen through a global action with no arguments, handed to NavRequestAction
 * with the given controller.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections

class SearchNavRequest(navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections get() = HomeNavDirections.actionGlobalSearchFragment()
}
