/*
 * Models OTP flow states: a countdown that started or finished for a phone number, or a list of
 * providers with an error flag.
 */
package com.solbenex.cofe.ui.auth

import app.phone.OtpProviderInfo

/**
 * Represents the state of the OTP flow.
 */
sealed class OtpState{

    data class CountDownStarted(val phoneNumber: String) : OtpState()

    data class CountDownFinished(val phoneNumber: String) : OtpState()

    data class OtpProviderData(
        val hasError: Boolean = false,
        val items: List<OtpProviderInfo> = emptyList()
    ) : OtpState() {
        /**
         * Computed from items on every read, so it always matches the list.
         */
        val hasItems: Boolean get() = items.isNotEmpty()
    }

}
