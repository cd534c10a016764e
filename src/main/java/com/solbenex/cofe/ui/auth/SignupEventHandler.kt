/*
 * Reacts to one-shot auth effects on the signup screen by leaving the auth flow or showing an
 * error, and ignores every other effect.
 */
package com.solbenex.cofe.ui.auth

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.solbenex.R

class SignupEventHandler(private val fragment: SignupFragment) : (AuthEffect) -> Unit {
    override fun invoke(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.NavigateToHome -> {
                // The loading indicator is hidden before navigating away. The result bundle then
                // reports success under the request key that the effect carries.
                fragment.loadingHandler.hide()
                fragment.findNavController().navigate(R.id.action_global_finish_auth_navigation)
                val bundle = bundleOf("KEY_IS_SUCCESS" to true)
                fragment.setFragmentResult(effect.requestKey, bundle)
            }
            is AuthEffect.ShowError -> fragment.showErrorDialog(effect.message)
            else -> {
            }
        }
    }
}
