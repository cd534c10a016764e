/*
 * Builds the compiled selection tree for the otpAvailableCountries root field. The tree nests
 * bottom-up: the root field holds countryFields, and each country's name holds nameFields, where a
 * LocalizedString fragment supplies the shared localized fields.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CountryType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the otpAvailableCountries query, whose list is read under the alias otpCountry.
 */
object OtpAvailableCountriesSelections {
    /**
     * __typename is selected beside the LocalizedString fragment so the response can be matched to
     * the fragment's type condition.
     */
    private val nameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    /**
     * Only id and name are non-null, while isoCode, flagPhoto and dialCode may each be null.
     */
    private val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(nameFields).build(),
        CompiledField.Builder("isoCode", StringType.type).build(),
        CompiledField.Builder("flagPhoto", StringType.type).build(),
        CompiledField.Builder("dialCode", StringType.type).build(),
    )

    /**
     * Because of the alias, parsed data is keyed by otpCountry rather than otpAvailableCountries.
     * Each call builds a new root list, but the nested lists are shared.
     */
    fun root(): List<CompiledSelection> = listOf(
        CompiledField.Builder("otpAvailableCountries", CountryType.type.notNull().list().notNull())
            .alias("otpCountry").selections(countryFields).build(),
    )
}
