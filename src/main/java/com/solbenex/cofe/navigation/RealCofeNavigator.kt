/*
 * Drives navigation for one host activity. initialize finds the NavController in the
 * navHostFragment container, keeps the activity weakly and starts back-stack logging. Requests
 * then go to NavRequestHandler, which resolves them against that activity. handleNavRequest and
 * register need initialize to have run, or they see no activity. A destination listener logs the
 * whole stack, and a Main-dispatcher coroutine logs each new back-stack entry.
 */
package com.solbenex.cofe.navigation

import navigation.NavigationRequest
import navigation.Navigator
import navigation.ResultNavRequest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.telvinia.core.ext.orFalse
import com.solbenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

class RealCofeNavigator : Navigator {
    private var navController: NavController? = null
    /**
     * Weak, so the navigator does not keep a finished activity alive; get() can then return null.
     */
    private var activityRef: WeakReference<ComponentActivity>? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun initialize(hostActivity: FragmentActivity) {
        activityRef = WeakReference(hostActivity)
        // The cast throws if the container holds nothing or holds a fragment other than a
        // NavHostFragment.
        navController = hostActivity.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            .let { it as NavHostFragment }
            .navController
            .apply { addOnDestinationChangedListener { navController, destination, arguments -> logBackStack(navController, destination, arguments)} }

        scope.launch {
            navController?.currentBackStackEntryFlow?.collect(BackStackEntryCollector)
        }
    }

    override fun handleNavRequest(navRequest: NavigationRequest): Boolean {
        // With no reference this returns false through the elvis; a collected activity still
        // reaches resolve, as null.
        return activityRef?.let { NavRequestHandler.resolve(navRequest, it.get())?.navigate().orFalse() } ?: false
    }

    override fun <T> register(navRequest: ResultNavRequest<T>) {
        NavRequestHandler.register(navRequest, activityRef?.get())
    }

    companion object {
        private const val TAG = "RealCofeNavigator"

        private fun logBackStack(navController: NavController, destination: NavDestination, arguments: Bundle?) {
            // Strips the package and ":id/" prefix from destination display names
            val idPrefixRegex = Regex(".*:id/")
            // Joins the stack's destinations in back-stack order with " - ". For example,
            // "pkg:id/home" and "pkg:id/cart" log as "home - cart", because the greedy regex cuts
            // up to the last ":id/".
            val stackInfo = navController
                .currentBackStack.value
                .joinToString(" - ") {
                    idPrefixRegex.replace(it.destination.displayName, "")
                }
            Timber.tag(TAG).d("Backstack: $stackInfo")
        }
    }

    private object BackStackEntryCollector : FlowCollector<NavBackStackEntry> {
        override suspend fun emit(value: NavBackStackEntry) {
            Timber.tag(TAG).d("NavBackStackEntry: ${value.destination.displayName} ${value.arguments}")
        }
    }
}
