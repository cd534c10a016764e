/*
 * Base for actions that send one of three subclass-supplied targets to a NavController. navigate
 * checks directions, then titleRes, then deepLinkRequest, and uses the first non-null one.
 */
package com.solbenex.cofe.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import navigation.navigateTo
import navigation.safeNavigate as navigateToId

abstract class NavRequestAction(
    val navController: NavController,
    val argsBuilder: () -> Bundle = EmptyBundleSupplier
) : NavAction {

    /**
     * An id passed to navigateToId together with the bundle from argsBuilder, which is only built
     * when this branch runs.
     */
    @get:IdRes
    open val titleRes: Int? = null
    open val directions: NavDeepLinkRequest? = null
    open val deepLinkRequest: NavDirections? = null

    /**
     * Each call creates a new Bundle, so actions never share one argument instance.
     */
    private object EmptyBundleSupplier : Function0<Bundle> by({ Bundle() })

    // A deep link request wins over an action id; the last target is used when neither is set.
    override fun navigate(): Boolean {
        val isDirectionsAction = directions != null
        val isTitleResAction = titleRes != null

        if (isDirectionsAction) {
            val dir = requireNotNull(directions)
            navController.navigate(dir)
        } else if (isTitleResAction) {
            val args = argsBuilder()
            val navActionId = requireNotNull(titleRes)
            navController.navigateToId(navActionId, args)
        } else {
            // If all three targets are null, requireNotNull throws IllegalArgumentException here
            // rather than returning false.
            val deepLink = requireNotNull(deepLinkRequest)
            navController.navigateTo(deepLink)
        }
        return true
    }
}
