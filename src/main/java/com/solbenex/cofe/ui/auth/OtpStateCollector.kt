/*
 * Applies CountrySelection states to the phone-entry screen's views: it shows the loader while
 * nothing is selected and styles the input, flag and dial code for a selected country.
 */
package com.solbenex.cofe.ui.auth

import coil.load
import com.solbenex.R
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class OtpStateCollector(
    private val fragment: EnterPhoneFragment
) : FlowCollector<CountrySelection> {

    override suspend fun emit(value: CountrySelection) {
        // The loader is updated on every emission, so any state other than Unselected turns it
        // off, including states ignored below.
        fragment.loader.setLoading(isLoading = value is CountrySelection.Unselected)
        when (value) {
            is CountrySelection.SelectedCountry -> {
                // Validity drives both controls: an invalid number gets the default background and
                // a disabled continue button.
                val drawableId = if (value.isValid)
                    R.drawable.background_phone_edit_text
                else
                    R.drawable.background_phone_edit_text_default
                fragment.binding.continueButton.isEnabled = value.isValid
                fragment.binding.phoneInputLayout.setBackgroundResource(drawableId)
                fragment.binding.flagImage.load(value.country.photoUrl)
                fragment.binding.phonePrefixText.text = value.country.dialCode
            }
            else -> Timber.d("Ignore the state: $value")
        }
    }
}
