/*
 * Holds the name, email, phone, country code and OTP code submitted at sign-up.
 */
package com.solbenex.cofe.ui.auth.domain

data class SignUpRequest(
    val firstName:String,
    val lastName:String,
    val email:String,
    val phoneNumber: String,
    val otpCode: String,
    val countryCode: String
)
