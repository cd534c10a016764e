/*
 * Parses and writes the response of GetGiftCardByOrderIdQuery through three nested adapters:
 * GetGiftCardByOrderIdAdapter reads the top-level data and hands the getGiftCardByOrderId object
 * to GiftCardResultAdapter, which in turn hands giftCard to GiftCardAdapter. Each fromJson
 * collects fields into local nullable variables in a selectName loop and builds the model
 * afterwards, so fields may arrive in any order. The obj() wrapper at each call site opens and
 * closes the nested JSON object, which is why the adapters themselves only read or write names and
 * values.
 */
package app.graphql.adapters

import app.graphql.types.GiftCardByOrderIdError
import app.graphql2.GetGiftCardByOrderIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.EnumRawValueAdapter

object GetGiftCardByOrderIdQueryResponseAdapter {
    object GetGiftCardByOrderIdAdapter : Adapter<GetGiftCardByOrderIdQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardByOrderIdQuery.Data {
            var giftCardResult: GetGiftCardByOrderIdQuery.GiftCardResult? = null

            while (true) {
                // selectName returns the index of the matched name in responseNames, so the when
                // branches must stay aligned with that list's order; any other result ends the
                // loop.
                when (reader.selectName(responseNames)) {
                    0 -> giftCardResult = GiftCardResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The result field is required: if it was never read, !! throws NullPointerException
            // rather than building a Data with a missing result.
            return GetGiftCardByOrderIdQuery.Data(getGiftCardByOrderId = giftCardResult!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardByOrderIdQuery.Data) {
            writer.name("getGiftCardByOrderId")
            GiftCardResultAdapter.obj().toJson(writer, customScalarAdapters, value.getGiftCardByOrderId)
        }

        val responseNames = listOf(
            "getGiftCardByOrderId"
        )
    }

    object GiftCardResultAdapter : Adapter<GetGiftCardByOrderIdQuery.GiftCardResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardByOrderIdQuery.GiftCardResult {
            var giftCard: GetGiftCardByOrderIdQuery.GiftCard? = null
            var error: GiftCardByOrderIdError? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // Both giftCard and error are optional and stay null when absent or JSON null,
                    // so a result may carry a card, an error, both or neither.
                    0 -> giftCard = GiftCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> error = EnumRawValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetGiftCardByOrderIdQuery.GiftCardResult(giftCard = giftCard, error = error)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardByOrderIdQuery.GiftCardResult) {
            writer.name("giftCard")
            GiftCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.giftCard)

            writer.name("error")
            EnumRawValueAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }

        val responseNames = listOf(
            "giftCard",
            "error"
        )
    }

    object GiftCardAdapter : Adapter<GetGiftCardByOrderIdQuery.GiftCard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardByOrderIdQuery.GiftCard {
            var giftCardId: String? = null
            var shareUrl: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // id goes through the non-null StringAdapter, while shareUrl accepts JSON
                    // null.
                    0 -> giftCardId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing id makes !! throw NullPointerException; a missing shareUrl simply stays
            // null.
            return GetGiftCardByOrderIdQuery.GiftCard(
                id = giftCardId!!,
                shareUrl = shareUrl
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardByOrderIdQuery.GiftCard) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shareUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
        }

        val responseNames = listOf(
            "id",
            "shareUrl"
        )
    }
}
