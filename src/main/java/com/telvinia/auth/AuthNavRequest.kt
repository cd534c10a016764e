/*
 * A navigation request that carries what an auth screen needs: the wrapper with its result
 * listener, the starting fragment and the controller that navigates.
 */
package com.telvinia.auth

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import navigation.NavigationRequest

data class AuthNavRequest(
    val authWrapper: AuthWrapper,
    val sourceFragment: Fragment,
    val navController: NavController
) : NavigationRequest {
    companion object {
        /**
         * Pairs the listener with the default request, so its result arrives under the default
         * key.
         */
        fun create(
            sourceFragment: Fragment,
            navController: NavController,
            listener: (Boolean) -> Unit
        ): AuthNavRequest = AuthNavRequest(
            authWrapper = AuthWrapper(AuthRequest.DefaultAuthRequest, listener),
            sourceFragment = sourceFragment,
            navController = navController
        )
    }
}
