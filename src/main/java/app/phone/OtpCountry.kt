/*
 * One selectable country for phone entry, with its name, image URL, ISO code and dial code.
 */
package app.phone

data class OtpCountry(
    val id: String,
    val name: String,
    val photoUrl: String,
    val isoCode: String,
    val dialCode: String
)
