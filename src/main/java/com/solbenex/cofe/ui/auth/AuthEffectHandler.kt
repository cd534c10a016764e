/*
 * Turns each AuthEffect into a UI action on the phone-entry fragment: navigating to another
 * destination, hiding the loader and keyboard, showing the deleted-account view, or going back
 * with a failure result. Effects not matched below are ignored.
 */
package com.solbenex.cofe.ui.auth

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.telvinia.core.ext.hideKeyboard
import navigation.navigateSafely

internal class AuthEffectHandler(
    private val fragment: EnterPhoneFragment
) : (AuthEffect) -> Unit {
    override operator fun invoke(effect: AuthEffect) {
        when (effect) {
            // Only navigates, to the phone-code selection destination; the loader and keyboard are
            // left as they are.
            AuthEffect.Dismiss ->
                fragment.findNavController()
                    .navigateSafely(
                        EnterPhoneFragmentDirections
                            .actionEnterPhoneFragmentToSelectPhoneCodeFragment()
                    )
            AuthEffect.Retry ->
                with(fragment) {
                    // The loader is hidden before navigating to the OTP verification destination,
                    // but the keyboard is not touched here.
                    loader.hide()
                    findNavController()
                        .navigateSafely(
                            EnterPhoneFragmentDirections
                                .actionEnterPhoneFragmentToOtpVerificationFragment()
                        )
                }
            AuthEffect.ResendCode ->
                with(fragment) {
                    loader.hide()
                    // The keyboard is dismissed through the binding's root view, so the binding
                    // must still exist when this effect arrives.
                    requireContext().hideKeyboard(binding.root)
                    findNavController()
                        .navigateSafely(
                            EnterPhoneFragmentDirections
                                .actionEnterPhoneFragmentToOtpLockedFragment()
                        )
                }
            is AuthEffect.ShowDeletedAccount ->
                with(fragment) {
                    loader.hide()
                    requireContext().hideKeyboard(binding.root)
                    // This branch stays on the screen; the fragment renders the deleted-account
                    // state using the day count carried by the effect.
                    showDeletedAccount(effect.deleteDays)
                }
            is AuthEffect.NavigateBack -> {
                // Navigates up first, then posts KEY_IS_SUCCESS = false under the effect's request
                // key to whichever listener registered for that key.
                fragment.findNavController().navigateUp()
                val bundle = bundleOf("KEY_IS_SUCCESS" to false)
                fragment.setFragmentResult(effect.requestKey, bundle)
            }
            else -> Unit
        }
    }
}
