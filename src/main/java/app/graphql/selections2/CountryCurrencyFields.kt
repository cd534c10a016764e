/*
 * Builds a static tree of Apollo compiled selections for a country–currency record: its id, a
 * localized image URL, a currency read through a type-conditioned fragment, the owning country, a
 * localized name, and integer minimum and maximum limits. The private lists are leaf selections.
 * The public countryFields list nests them under its object-typed fields through selections().
 * Kotlin initializes object properties from top to bottom, so every private list is declared above
 * the list that embeds it.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType

object CountryCurrencyFields {
    /**
     * These are the locale subfields for imageUrl. The en field is non-null, while ar and tr may
     * be absent from a response.
     */
    private val localeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    /**
     * The __typename field lets the Currency fragment's selections apply only when the returned
     * type name is in its possible-types list, which holds just Currency.
     */
    private val currencyListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build(),
    )

    private val localeListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    private val countryListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeListFields).build(),
        CompiledField.Builder("flagPhoto", StringType.stringType).build(),
    )

    private val nameListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("imageUrl", LocalizedStringType.type.notNull()).selections(localeFields).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull()).selections(currencyListFields).build(),
        CompiledField.Builder("country", CountryType.type.notNull()).selections(countryListFields).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(nameListFields).build(),
        CompiledField.Builder("minLimit", IntType.type.notNull()).build(),
        CompiledField.Builder("maxLimit", IntType.type.notNull()).build(),
    )
}
