/*
 * Shows the rating bottom sheet through a global action from the home directions, passing the
 * overall rating object itself as the action's argument.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections
import com.telvinia.home.model.rating.OverAllRating

class RatingBottomSheetRequest(val rating: OverAllRating,
                               navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections get() {
        return HomeNavDirections.actionGlobalRatingBottomSheet(rating)
    }
}
