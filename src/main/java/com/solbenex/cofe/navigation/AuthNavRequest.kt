/*
 * Opens the auth destination through the global auth action, keyed by the wrapper's request key;
 * constructing one also attaches the wrapper's result listener to the source fragment.
 */
package com.solbenex.cofe.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.auth.AuthWrapper
import com.telvinia.auth.setAuthWrapperResultListener
import com.solbenex.NavGraphDirections

class AuthNavRequest(
    val authWrapper: AuthWrapper,
    sourceFragment: Fragment,
    navController: NavController
): NavRequestAction(navController) {

    init {
        sourceFragment.setAuthWrapperResultListener(authWrapper)
    }

    override val deepLinkRequest: NavDirections get() = NavGraphDirections.globalActionAuth(authWrapper.authRequest.key)
}
