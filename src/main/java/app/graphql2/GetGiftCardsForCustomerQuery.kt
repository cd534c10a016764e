/*
 * Defines a variable-free Apollo GraphQL query that fetches the customer's received and sent gift
 * cards. Apollo parses the response through adapter() into Data, where each list item pairs a
 * __typename with a GiftCard read from the giftCard fragment. id(), name() and document() supply
 * the operation hash, name and text, and rootField() supplies the compiled selection tree for the
 * same fields.
 */
package app.graphql2

import app.graphql.adapters.GiftCardsResponseAdapters
import app.graphql.selections.GiftCardsForCustomerSelections
import app.graphql.types.QueryType
import app.order.GiftCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetGiftCardsForCustomerQuery : Query<GetGiftCardsForCustomerQuery.Data> {
    override fun adapter(): Adapter<Data> = GiftCardsResponseAdapters.GiftCardsQueryAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = queryDocument()

    override fun name(): String = OPERATION_NAME

    /**
     * The hash depends only on the class, so it agrees with equals for every instance.
     */
    override fun hashCode(): Int {
        return GetGiftCardsForCustomerQuery::class.hashCode()
    }

    /**
     * Any two instances are equal because the query has no variables that could tell them apart.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == GetGiftCardsForCustomerQuery::class
    }

    /**
     * getGiftCardsForCustomer is nullable, so callers must handle a response where the field is
     * absent or null.
     */
    data class Data(
        val getGiftCardsForCustomer: GetGiftCardsForCustomer?,
    ) : Query.Data

    data class GetGiftCardsForCustomer(
        val receivedGiftCards: List<ReceivedGiftCard>,
        val sentGiftCards: List<SentGiftCard>,
    )

    data class ReceivedGiftCard(
        val __typename: String,
        val giftCard: GiftCard,
    )

    data class SentGiftCard(
        val __typename: String,
        val giftCard: GiftCard,
    )

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun rootField(): CompiledField {
        return CompiledField
            .Builder(
                name = "data",
                type = QueryType.type,
            )
            .selections(GiftCardsForCustomerSelections.getGiftCardsForCustomerQuery)
            .build()
    }

    companion object {
        const val OPERATION_ID: String =
            "6e7c4aab54395886eac9f3aa1e1ef1e503e53335811ebd0c4824aeca685e689c"

        const val OPERATION_NAME: String = "getGiftCardsForCustomer"

        /**
         * The text carries both fragments after the operation, so the server can resolve
         * ...giftCard and the ...currencyFields spread nested inside it. Removing either fragment
         * leaves a spread undefined.
         */
        fun queryDocument(): String {
            return "query getGiftCardsForCustomer { getGiftCardsForCustomer { receivedGiftCards { __typename ...giftCard } sentGiftCards { __typename ...giftCard } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment giftCard on GiftCard { id sender { id firstName lastName email } anonymousSender receiver { id firstName lastName email } created code country { id name { en ar tr } } imageUrl { en ar tr } giftCardOrder { paymentMethod { name { en ar tr } } shortCode receiverEmail } created status currency { __typename ...currencyFields } message name { en ar tr } brand { name { en ar tr } favicon } redeemedOn amount initialAmount shareUrl }"
        }
    }
}
