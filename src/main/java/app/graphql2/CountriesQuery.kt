/*
 * Declares an Apollo GraphQL query with no variables that fetches every country along with its
 * localized name, currency, address fields, referral amounts and configuration pairs. Apollo sends
 * the operation using id(), name() and document(), then parses the response through adapter() into
 * the nested data classes below. rootField() describes the same selections as compiled fields
 * rooted at the Query type.
 */
package app.graphql2

import app.graphql.adapters.CountriesQueryResponseAdapter
import app.graphql.selections.CountrySelections
import app.graphql.types.AddressFieldTypeEnum
import app.graphql.types.StatusType
import app.graphql.types.QueryType
import app.order.CurrencyFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class CountriesQuery : Query<CountriesQuery.Data> {

    /**
     * Equality depends only on the class, so any two instances are equal, which fits a query that
     * carries no variables or other state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CountriesQuery::class
    }

    /**
     * The hash comes from the class alone, matching equals so that equal instances hash alike.
     */
    override fun hashCode(): Int = CountriesQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = operationText

    // The query has no variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The generated adapter reads the response's data object into Data, and obj() adapts it to
     * read a JSON object value.
     */
    override fun adapter(): Adapter<Data> = CountriesQueryResponseAdapter.CountriesAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(CountrySelections.countriesQuery)
            .build()
    }

    /**
     * countries is a non-null list, so an empty result arrives as an empty list rather than null.
     */
    data class Data(val countries: List<Country>) : Query.Data

    data class Country(
        val id: String,
        val isoCode: String?,
        val name: Name,
        val locationsRadius: Int?,
        val currency: Currency2,
        val addressFields: List<AddressField>?,
        val servicePhoneNumber: String?,
        val vat: Double,
        val dialCode: String?,
        val flagPhoto: String?,
        val status: StatusType?,
        val senderReferralAmount: String?,
        val receiverReferralAmount: Any?,
        val isReferralActive: Boolean,
        val minimumDeliveryOrderAmount: Any?,
        val countryConfig: List<CountryConfig>?,
    )

    /**
     * __typename is selected beside the localized fragment spread, and the fragment's fields (en,
     * tr, ar) land in localized.
     */
    data class Name(
        val __typename: String,
        val localized: Localized,
    )

    /**
     * Like Name, this pairs __typename with the currencyFields fragment, whose fields are held in
     * currencyFields.
     */
    data class Currency2(
        val __typename: String,
        val currencyFields: CurrencyFields,
    )

    data class AddressField(
        val id: String,
        val title: Title,
        val type: AddressFieldTypeEnum,
        val isRequired: Boolean,
    )

    /**
     * Only en is non-null here, so ar or tr may be missing for a given address field.
     */
    data class Title(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    /**
     * Key and value are both non-null strings, so a consumer parses typed values itself.
     */
    data class CountryConfig(
        val configurationKey: String,
        val configurationValue: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "85c1d94d1764fe2df6a62c59409c8b2b42b4cb6ba7d2248b3df0a64540f0324e"
        const val OPERATION_NAME: String = "countries"

        /**
         * The two fragments are appended after the query body so the spreads inside name and
         * currency resolve within one document.
         */
        val operationText: String
            get() =
                "query countries { countries { id isoCode name { __typename ...localized } locationsRadius currency { __typename ...currencyFields } addressFields { id title { en ar tr } type isRequired } servicePhoneNumber vat dialCode flagPhoto isoCode status senderReferralAmount receiverReferralAmount isReferralActive minimumDeliveryOrderAmount countryConfig { configurationKey configurationValue } } }  fragment localized on LocalizedString { en tr ar }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"
    }
}
