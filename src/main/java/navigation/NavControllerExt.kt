package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action, so a second tap while the first
 * navigation is under way does not throw.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null || graph.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

fun NavController.navigateSafe(directions: NavDirections) = navigateSafely(directions)
