/*
 * Declares a GraphQL query that fetches the payment methods offered for a gift card order. The
 * caller's GiftCardOrderPaymentMethodsInput is written as the single variable by
 * GiftCardOrderPaymentMethodInputAdapter. GiftCardPaymentMethodsAdapter reads the reply into Data,
 * a list of entries that each pair __typename with PaymentMethodFields from the
 * paymentMethodFields fragment. The document text, name and id come from the companion object, and
 * rootField describes the response shape under the Query root.
 */
package app.graphql2

import app.graphql.adapters.GiftCardAdapters
import app.graphql.adapters.GiftCardOrderPaymentMethodInputAdapter
import app.graphql.selections.GetGiftCardsPaymentMethodsQuerySelections
import app.graphql.types.GiftCardOrderPaymentMethodsInput
import app.graphql.types.QueryType
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The property is sent as $giftCardOrderPaymentMethodInput, and the document passes it to the
 * server argument named getGiftCardOrderPaymentMethodsInput.
 */
data class GetGiftCardsPaymentMethodsQuery(val giftCardOrderPaymentMethodInput: GiftCardOrderPaymentMethodsInput) :
    Query<GetGiftCardsPaymentMethodsQuery.Data> {
    override fun adapter(): Adapter<Data> =
        GiftCardAdapters.GiftCardPaymentMethodsAdapter.obj()

    override fun document(): String = getDocument()

    override fun id(): String = operationId
    override fun name(): String = operationName

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(GetGiftCardsPaymentMethodsQuerySelections.selections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = GiftCardOrderPaymentMethodInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The list itself is non-null, but each element may be null, so callers must skip or handle
     * null entries.
     */
    data class Data(val getGiftCardOrderPaymentMethods: List<GetGiftCardOrderPaymentMethod?>) : Query.Data

    data class GetGiftCardOrderPaymentMethod(
        val __typename: String,
        val paymentMethodFields: PaymentMethodFields
    )

    companion object {
        const val operationName: String = "getGiftCardsPaymentMethods"
        const val operationId: String = "a1d97e6e9475622b4fc3f543087c6573ad477506c76d7f16840a1fd9a52a9d81"

        /**
         * One string holds both the query and the fragment definition. The fragment's fields
         * (paymentScheme, a name with en, ar and tr, imageUrl, subText, sourceId, isCVVRequired,
         * isUsableForAutoRenewal) must stay in step with PaymentMethodFields and the adapter that
         * parses it.
         */
        fun getDocument(): String =
            "query getGiftCardsPaymentMethods(\$giftCardOrderPaymentMethodInput: GiftCardOrderPaymentMethodsInput!) { getGiftCardOrderPaymentMethods(getGiftCardOrderPaymentMethodsInput: \$giftCardOrderPaymentMethodInput) { __typename ...paymentMethodFields } }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }"
    }
}
