/*
 * A phone number split into a country code and a number, both empty by default.
 */
package app.phone

data class Phone(
        val countryCode: String = "",
        val number: String = "",
)
