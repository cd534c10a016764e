/*
 * Describes a GraphQL query that fetches card tokens, optionally filtered by a country ISO code,
 * for the Apollo Kotlin runtime. The runtime reads id, document and name to send the request. It
 * calls serializeVariables to write countryIso into the variables JSON and parses the response
 * with adapter into Data. rootField exposes the compiled selection set that matches the document.
 */
package app.graphql2

import app.graphql.adapters.CardAdapters
import app.graphql.adapters.CardTokensByAuthQueryVariablesAdapter
import app.graphql.selections.CardTokensQuery
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class CardTokensByAuthQuery(
    val countryIso: com.apollographql.apollo3.api.Optional<String> = com.apollographql.apollo3.api.Optional.Absent,
) : com.apollographql.apollo3.api.Query<CardTokensByAuthQuery.Data> {
    /**
     * Lets the runtime identify the operation without the full document text, as persisted queries
     * do.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ) {
        // Passes this so the shared variables adapter can read countryIso from the instance.
        CardTokensByAuthQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads the surrounding JSON object of the response.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        CardAdapters.CardTokensAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField
            .Builder("data", QueryType.type)
            .selections(CardTokensQuery.getCardTokensSelections())
            .build()

    // Printed under the operation's GraphQL name.
    override fun toString(): String = "CardTokensByAuth(countryIso=$countryIso)"

    /**
     * Both the list and its entries are nullable, so a null list or null tokens in the response
     * stay null.
     */
    data class Data(
        val cardTokensByAuth: List<CardToken?>?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * id, expiryMonth, expiryYear, last4, scheme and paymentProvider are non-null, so each token
     * in the response must contain them; the other fields may be null.
     */
    data class CardToken(
        val name: String?,
        val id: String,
        val expiryMonth: Int,
        val expiryYear: Int,
        val issuer: String?,
        val last4: String,
        val scheme: String,
        val paymentProvider: app.graphql.types.PaymentProvider,
        val type: String?,
        val cardType: String?,
        val productType: String?,
    ) {
        // Printed under the field's GraphQL type name.
        override fun toString(): String =
            "CardTokensByAuth(name=$name, id=$id, expiryMonth=$expiryMonth, expiryYear=$expiryYear, issuer=$issuer, last4=$last4, scheme=$scheme, paymentProvider=$paymentProvider, type=$type, cardType=$cardType, productType=$productType)"
    }

    companion object {
        const val OPERATION_ID: String = "76ee904298028489cb659a455c7f3a69f9c4338bc403f48e397fb4461e0c5f47"

        /**
         * The dollar signs are escaped so Kotlin does not interpolate them, and the selected
         * fields must match the ones CardToken declares.
         */
        val OPERATION_DOCUMENT: String
            get() = "query cardTokensByAuth(\$countryIso: String) { cardTokensByAuth(countryIso: \$countryIso) { name id expiryMonth expiryYear issuer last4 scheme paymentProvider type cardType productType } }"

        const val OPERATION_NAME: String = "cardTokensByAuth"
    }
}
