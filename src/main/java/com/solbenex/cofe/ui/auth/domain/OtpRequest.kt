/*
 * Describes an OTP send request; the provider type defaults to Primary when omitted.
 */
package com.solbenex.cofe.ui.auth.domain

import app.phone.ProviderType

data class OtpRequest(
    val phoneNumber : String,
    val cancelDeletion : Boolean,
    val otpProviderType: ProviderType = ProviderType.Primary
)
