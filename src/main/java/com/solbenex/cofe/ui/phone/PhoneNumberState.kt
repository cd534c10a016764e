/*
 * Screen state: Initial until a saved number is prefilled, then Success carrying it.
 */
package com.solbenex.cofe.ui.phone

sealed class PhoneNumberState {
    object Initial : PhoneNumberState()
    data class Success(val phoneNumber: String, val phoneCountryImageUrl: String) : PhoneNumberState()
}
