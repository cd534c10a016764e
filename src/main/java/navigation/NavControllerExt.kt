package navigation

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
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

fun NavController.navigateTo(directions: NavDirections) = navigateSafely(directions)

fun NavController.safeNavigate(destination: NavDirections) = navigateSafely(destination)

/** The same guard for an action id: navigates only when the current destination or the graph knows it. */
fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(resId) != null || graph.getAction(resId) != null) {
        navigate(resId, args)
    }
}

/** Opens the destination of a nav graph link (cofe://order, cofe://market/offers, …); false when the graph has none. */
fun NavController.navigateToGraphLink(link: Uri): Boolean = graph.hasDeepLink(link).also { if (it) navigate(link) }
