/*
 * Defines a GraphQL query operation that fetches a country's discovery-credit status, along with
 * its optional credit details and its campaign video links. Apollo writes the two constructor
 * values as the variables `$countryIso` and `$addIfNotFound`. It sends `queryText` or the
 * operation id, then parses the response through `DiscoveryCreditAdapter` into the nested data
 * classes below. Those classes mirror the query's selection set field for field.
 */
package app.graphql2

import app.graphql.adapters.CountryIsoInputAdapter
import app.graphql.adapters.CreditAdapters
import app.graphql.selections.DiscoveryCreditSelections
import app.graphql.types.QueryType
import app.graphql.types.WalletInfoBarOptions
import app.order.CurrencyFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class DiscoveryCreditQuery(
    val countryIso: String,
    val addIfNotFound: Boolean
) : Query<DiscoveryCreditQuery.Data> {
    /**
     * `obj()` wraps the adapter so that it reads the response's data object into `Data`. The keys
     * the adapter expects must match the fields named in `queryText`.
     */
    override fun adapter(): Adapter<Data> = CreditAdapters.DiscoveryCreditAdapter.obj()

    override fun document(): String = queryText

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selection tree comes from `DiscoveryCreditSelections` rather than from `queryText`, so
     * both must change together when fields are added or removed.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(DiscoveryCreditSelections.selections)
            .build()
    }

    /**
     * Hands the whole query object to the input adapter, which writes `countryIso` and
     * `addIfNotFound` as the operation's variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CountryIsoInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Country(
        val id: String,
        val name: Name,
        val flagPhoto: String?,
        val isoCode: String?
    )

    data class CampaignVideoUrls(
        val ar: String?,
        val tr: String?,
        val en: String
    )

    /**
     * Nullable inside `DiscoveryCredit`, so callers must handle its absence.
     */
    data class DiscoveryCredit1(
        val currency: Currency2,
        val id: String,
        val country: Country,
        val amount: Any,
        val amountPerOrder: Any,
        val noOfOrdersPerBrand: Int,
        val minOrderAmount: Any,
        val expiresOn: Date,
        val usableOnBrandCount: Int?
    )

    data class Data(
        val discoveryCredit: DiscoveryCredit
    ) : Query.Data

    data class DiscoveryCredit(
        val isEnabled: Boolean,
        val added: Boolean,
        val showInfoBar: WalletInfoBarOptions,
        val discoveryCredit: DiscoveryCredit1?,
        val campaignVideoUrls: CampaignVideoUrls
    )

    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    /**
     * `__typename` is requested beside the `currencyFields` fragment, whose fields are parsed into
     * `CurrencyFields`.
     */
    data class Currency2(
        val __typename: String,
        val currencyFields: CurrencyFields
    )

    companion object {
        const val OPERATION_ID: String =
                "1494e868a40fd83bbe06942bbd4ae30cbaf2ad06ab25de17805d9568b9a8b4db"

        const val OPERATION_NAME: String = "discoveryCredit"

        /**
         * Dollar signs are escaped so that Kotlin does not read `$countryIso` and `$addIfNotFound`
         * as string templates.
         */
        val queryText: String
            get() = "query discoveryCredit(\$countryIso: String!, \$addIfNotFound: Boolean!) { discoveryCredit(countryIso: \$countryIso, addIfNotFound: \$addIfNotFound) { isEnabled added showInfoBar discoveryCredit { currency { __typename ...currencyFields } id country { id name { en ar tr } flagPhoto isoCode } amount amountPerOrder noOfOrdersPerBrand minOrderAmount expiresOn usableOnBrandCount } campaignVideoUrls { ar tr en } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"
    }
}
