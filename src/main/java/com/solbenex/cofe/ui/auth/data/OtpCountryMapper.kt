/*
 * Converts a GraphQL OTP country into the app OtpCountry, formatting the localized name with
 * toFormattedName and turning a null flag photo, ISO code or dial code into an empty string.
 */
package com.solbenex.cofe.ui.auth.data

import app.graphql2.OtpAvailableCountriesQuery
import app.phone.OtpCountry
import com.solbenex.cofe.ui.country.toFormattedName

internal class OtpCountryMapper {
    fun toDomain(remoteOtpCountry: OtpAvailableCountriesQuery.OtpCountry): OtpCountry {
        return OtpCountry(
            id = remoteOtpCountry.id,
            name = remoteOtpCountry.name.localized.toFormattedName(),
            photoUrl = remoteOtpCountry.flagPhoto ?: "",
            isoCode = remoteOtpCountry.isoCode ?: "",
            dialCode = remoteOtpCountry.dialCode ?: "",
        )
    }
}
