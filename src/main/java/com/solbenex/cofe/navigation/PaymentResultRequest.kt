/*
 * Opens the web payment screen at the wrapper's URL and passes the payment outcome back to the
 * wrapper's listener through a fragment result.
 */
package com.solbenex.cofe.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.nav.WebPaymentWrapper
import com.telvinia.core.ext.isTrue as toStrictBoolean
import com.solbenex.NavGraphDirections

class PaymentResultRequest(private val wrapper: WebPaymentWrapper,
                           sourceFragment: Fragment,
                           navController: NavController) : NavRequestAction(
    navController) {
    init {
        // Registered in init, so the listener exists before any navigation. A result under
        // REQUEST_KEY_PAYMENT is read from IS_PAYMENT_SUCCESS, which is false when the key is
        // absent, and handed to the wrapper.
        sourceFragment.setFragmentResultListener("REQUEST_KEY_PAYMENT") { _, bundle ->
            wrapper.listener(bundle.getBoolean("IS_PAYMENT_SUCCESS").toStrictBoolean())
        }
    }

    override val deepLinkRequest: NavDirections get() {
        return NavGraphDirections.actionGlobalWebViewPaymentFragment(wrapper.url)
    }
}
