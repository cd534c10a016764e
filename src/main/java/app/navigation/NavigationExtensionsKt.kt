/*
 * Adds NavController navigate variants that resolve the action on the current destination, else on
 * the graph, and skip navigating when the current destination is already its target.
 */
package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

// Navigates only when the current destination is not already the action's target.
fun NavController.navigateIfNotCurrent(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    val currentNavDestination = currentDestination
    // If neither the current destination nor the graph knows the action, nothing happens.
    val navAction = currentNavDestination?.getAction(resId) ?: graph.getAction(resId)
    if (navAction != null) {
        val destination = currentDestination
        // A second tap firing an action whose target is already shown finds equal ids and stops; a
        // null current destination always navigates.
        if (!(null != destination && destination.id == navAction.destinationId)) {
            navigate(
                resId,
                args,
                navOptions,
                navigatorExtras
            )
        }
    }
}

// Navigates only when the current destination is not already the action's target.
fun NavController.navigateIfNotCurrent(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    val currentNavDestination = currentDestination
    val navAction = currentNavDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (navAction != null) {
        val destination = currentDestination
        // Same guard as the id-based overload, keyed on directions.actionId.
        if (!(null != destination && destination.id == navAction.destinationId)) {
            navigate(
                directions,
                navOptions
            )
        }
    }
}
