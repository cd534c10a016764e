/*
 * Describes an OTP provider; every field has a default, and hasIcon checks only that icon is
 * non-empty.
 */
package app.phone

data class OtpProviderInfo(
    val label: String = "",
    val icon: String = "",
    val providerType: ProviderType = ProviderType.Primary
){
    fun hasIcon(): Boolean {
        return icon.isNotEmpty()
    }
}
