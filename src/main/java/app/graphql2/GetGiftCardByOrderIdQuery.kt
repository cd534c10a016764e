/*
 * Describes one GraphQL query, run through the Apollo runtime, that looks up a gift card by the id
 * of its order. The client takes the operation id or the document text from it to send the
 * request, and writes the single giftCardOrderId variable through GiftCardOrderInputAdapter. The
 * response adapter parses the reply into Data, which wraps a GiftCardResult in which giftCard and
 * error are each nullable.
 */
package app.graphql2

import app.graphql.adapters.GetGiftCardByOrderIdQueryResponseAdapter
import app.graphql.adapters.GiftCardOrderInputAdapter
import app.graphql.selections.GetGiftCardByOrderIdQuerySelections
import app.graphql.types.GiftCardByOrderIdError
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class GetGiftCardByOrderIdQuery(val giftCardOrderId: String) : Query<GetGiftCardByOrderIdQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = getDocument()
    override fun name(): String = "getGiftCardByOrderId"
    override fun adapter(): Adapter<Data> = GetGiftCardByOrderIdQueryResponseAdapter.GetGiftCardByOrderIdAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        GiftCardOrderInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(GetGiftCardByOrderIdQuerySelections.selections).build()

    // Printed under the operation's schema name rather than the class name
    override fun toString(): String = "GetGiftCardByOrderId(giftCardOrderId=$giftCardOrderId)"

    data class Data(val getGiftCardByOrderId: GiftCardResult): Query.Data
    /**
     * Like the query itself, this prints under the schema field name, so it reads as
     * GetGiftCardByOrderId(giftCard=..., error=...).
     */
    data class GiftCardResult(val giftCard: GiftCard?, val error: GiftCardByOrderIdError?) {
        override fun toString(): String = "GetGiftCardByOrderId(giftCard=$giftCard, error=$error)"
    }
    data class GiftCard(val id: String, val shareUrl: String?)

    companion object {
        const val OPERATION_ID = "f9996395a7f7efd0e42fdfae3a1253f9434992662b36939991a91fe72355374e"
        const val OPERATION_NAME = "getGiftCardByOrderId"

        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string
         * template; the result reads "query getGiftCardByOrderId($giftCardOrderId: ID!) {...}".
         */
        fun getDocument() =
            "query $OPERATION_NAME(${'$'}giftCardOrderId: ID!) { $OPERATION_NAME(giftCardOrderId: ${'$'}giftCardOrderId) { giftCard { id shareUrl } error } }"
    }
}
