/*
 * Describes the getAvailableGiftCards GraphQL operation for Apollo: the two variables, the query
 * text, its operation id and name, and the root field's selections. Apollo calls
 * serializeVariables to write the variables and adapter() to parse the reply into Data, which
 * holds a nullable list of GetAvailableGiftCard entries.
 */
package app.graphql2

import app.graphql.adapters.CurrencyCodeInputAdapter
import app.graphql.adapters.GiftCardQueryAdapters
import app.graphql.selections.GiftCardSelections
import app.graphql.types.QueryType
import app.order.GiftCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * brandLocationId defaults to Optional.Absent, Apollo's marker for a variable the caller did not
 * supply.
 */
data class GetAvailableGiftCardsQuery(
    val currencyCode: String,
    val brandLocationId: Optional<String> = Optional.Absent
) : Query<GetAvailableGiftCardsQuery.Data> {

    companion object {
        /**
         * id() returns this value, which Apollo can send instead of the full document for
         * persisted queries.
         */
        const val OPERATION_ID = "f60cd2c31bf1ceccf0295c968356eae97a7a94b1d684d9759e2da8832eddebf6"
        const val OPERATION_NAME: String = "getAvailableGiftCards"
        /**
         * Each GiftCard is requested as __typename plus the giftCard fragment, and its currency
         * nests the currencyFields fragment, so parsing depends on these fields.
         */
        val QUERY_DOCUMENT: String
            get() = "query getAvailableGiftCards(\$currencyCode: String!, \$brandLocationId: ID) { getAvailableGiftCards(currencyCode: \$currencyCode, brandLocationId: \$brandLocationId) { __typename ...giftCard } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment giftCard on GiftCard { id sender { id firstName lastName email } anonymousSender receiver { id firstName lastName email } created code country { id name { en ar tr } } imageUrl { en ar tr } giftCardOrder { paymentMethod { name { en ar tr } } shortCode receiverEmail } created status currency { __typename ...currencyFields } message name { en ar tr } brand { name { en ar tr } favicon } redeemedOn amount initialAmount shareUrl }"
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the data adapter so it reads and writes a whole JSON object.
        return GiftCardQueryAdapters.AvailableGiftCardsDataAdapter.obj()
    }

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = GetAvailableGiftCardsQuery.OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is named "data" on the Query type, and its selections must describe the same fields
     * the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(GiftCardSelections.availableGiftCardsQuery)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        return CurrencyCodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String =
        "GetAvailableGiftCards(currencyCode=$currencyCode, brandLocationId=$brandLocationId)"

    /**
     * The list is nullable because the server may return null for this field.
     */
    data class Data(
        val getAvailableGiftCards: List<GetAvailableGiftCard>?
    ) : Query.Data {

    }

    data class GetAvailableGiftCard(
        val __typename: String,
        val giftCard: GiftCard
    )

}
