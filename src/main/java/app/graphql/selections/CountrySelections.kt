/*
 * Describes the countries query as Apollo compiled selections. It returns a list of Country
 * objects, each carrying ids, codes, a localized name, currency, address field definitions,
 * referral and delivery amounts and key/value configuration pairs. Sub-selections are declared
 * first and handed to their parent fields through selections(). Because object properties
 * initialise in order, every list must sit above the one that reads it. The localized name and
 * currency reuse field sets from selections2 behind a __typename check and a fragment, while
 * address field titles read the en, ar and tr locales directly.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.AddressFieldType
import app.graphql.types.BooleanType
import app.graphql.types.BrandStatus
import app.graphql.types.AddressFieldType as CountryAddressFieldType
import app.graphql.types.CountryConfigurationType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CountrySelections {
    /**
     * Requests __typename next to a LocalizedString fragment, so the shared fields from
     * LocalizedStringFields apply when the returned type matches the fragment's only possible
     * type.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString"),
        )
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * Follows the same pattern as the localized name, but the fragment targets Currency and pulls
     * its fields from CurrencySelections.
     */
    private val currencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf("Currency"),
        )
            .selections(CurrencySelections.selections)
            .build(),
    )

    /**
     * Only en is non-null, so an address field title may come back with ar or tr missing.
     */
    private val localeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "en", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.type).build(),
        CompiledField.Builder(name = "tr", type = StringType.type).build(),
    )

    /**
     * Each address field definition has an identifier, a localized title, a field kind and whether
     * input is required; addressFields below uses it.
     */
    private val optionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = LocalizedStringType.type.notNull())
            .selections(localeSelections)
            .build(),
        CompiledField.Builder(name = "type", type = AddressFieldType.type.notNull()).build(),
        CompiledField.Builder(name = "isRequired", type = BooleanType.type.notNull()).build(),
    )

    /**
     * Configuration entries arrive as string key/value pairs, and both strings are non-null inside
     * each entry.
     */
    private val configurationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "configurationKey", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "configurationValue", type = StringType.type.notNull()).build(),
    )

    /**
     * type.notNull().list() reads as [AddressField!], so the list itself may be null but holds no
     * null entries, whereas countryConfig uses list() alone and allows both.
     */
    private val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "isoCode", type = StringType.type).build(),
        CompiledField.Builder(name = "name", type = LocalizedStringType.type.notNull())
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder(name = "locationsRadius", type = IntType.type).build(),
        CompiledField.Builder(name = "currency", type = CurrencyScalar.type.notNull())
            .selections(currencySelections)
            .build(),
        CompiledField.Builder(name = "addressFields", type = CountryAddressFieldType.type.notNull().list())
            .selections(optionFields)
            .build(),
        CompiledField.Builder(name = "servicePhoneNumber", type = StringType.type).build(),
        CompiledField.Builder(name = "vat", type = FloatType.type.notNull()).build(),
        CompiledField.Builder(name = "dialCode", type = StringType.type).build(),
        CompiledField.Builder(name = "flagPhoto", type = StringType.type).build(),
        CompiledField.Builder(name = "isoCode", type = StringType.type).build(),
        CompiledField.Builder(name = "status", type = BrandStatus.type).build(),
        CompiledField.Builder(name = "senderReferralAmount", type = StringType.type).build(),
        CompiledField.Builder(name = "receiverReferralAmount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "isReferralActive", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "minimumDeliveryOrderAmount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "countryConfig", type = CountryConfigurationType.type.list())
            .selections(configurationFields)
            .build(),
    )

    /**
     * The modifiers apply inside out: CountryType, then notNull, list and notNull, gives
     * [Country!]!, so neither the list nor any entry may be null.
     */
    val countriesQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "countries", type = CountryType.type.notNull().list().notNull())
            .selections(countryFields)
            .build(),
    )
}
