/*
 * Decodes and encodes the RedeemGiftCardMutation response through a chain of adapters. The data
 * holds one redeemGiftCard result, which holds the redeemed flag, an optional error and an
 * optional gift card. The gift card holds scalars plus two objects, imageUrl and currency, and
 * each of those is read twice: once for __typename, and again after rewinding by a fragment
 * adapter from TemplateAdapters or GraphqlAdapters. Each fromJson loops on selectName until it
 * yields an index outside its responseNames, then checks required fields with !!. Each toJson
 * writes its listed fields in responseNames order, followed by the fragment fields where present.
 */
package app.graphql.adapters

import app.graphql.adapter.GiftCardStatusAdapter
import app.graphql.adapter.LocaleAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardStatus
import app.graphql.types.RedeemGiftCardError
import app.graphql2.RedeemGiftCardMutation
import app.order.GraphqlAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object RedeemGiftCardMutationResponseAdapter {
    object RedeemGiftCardDataAdapter : Adapter<RedeemGiftCardMutation.RedeemGiftCardData> {

        /**
         * Index 0 in fromJson refers to this single entry, so the list and the when branches must
         * change together.
         */
        val responseNames: List<String> = listOf("redeemGiftCard")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation.RedeemGiftCardData {
            var redeemGiftCard: RedeemGiftCardMutation.RedeemGiftCardResult? = null

            loop@ while (true){
                when (reader.selectName(responseNames)) {
                    // obj() without buffering is enough here because RedeemGiftCardResultAdapter
                    // reads its fields in one pass and never rewinds.
                    0 -> redeemGiftCard = RedeemGiftCardResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // redeemGiftCard!! makes the result mandatory: a response without it fails with
            // NullPointerException.
            return RedeemGiftCardMutation.RedeemGiftCardData(redeemGiftCard!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation.RedeemGiftCardData) {
            writer.name("redeemGiftCard")
            RedeemGiftCardResultAdapter.obj().toJson(writer, customScalarAdapters, value.redeemGiftCard)
        }
    }

    object RedeemGiftCardResultAdapter : Adapter<RedeemGiftCardMutation.RedeemGiftCardResult> {

        /**
         * Order matters: redeemed is index 0, error is 1 and giftCard is 2 in the when below.
         */
        val responseNames: List<String> = listOf("redeemed","error","giftCard")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation.RedeemGiftCardResult {
            var redeemed: Boolean? = null
            var error: RedeemGiftCardError? = null
            var giftCard: RedeemGiftCardMutation.GiftCard? = null

            loop@ while (true){
                when (reader.selectName(responseNames)) {
                    0 -> redeemed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> error = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj() supplies the braces and nullable() handles JSON null, with nullable()
                    // on the outside, so a null never reaches GiftCardAdapter.
                    2 -> giftCard = GiftCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only redeemed is required; error and giftCard stay null when absent, so an object
            // holding only redeemed: true yields a result with both set to null.
            return RedeemGiftCardMutation.RedeemGiftCardResult(redeemed!!, error, giftCard)
        }

        /**
         * All three names are always written; a null error or giftCard is emitted as an explicit
         * JSON null rather than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation.RedeemGiftCardResult) {
            writer.name("redeemed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.redeemed)
            writer.name("error")
            LocaleAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("giftCard")
            GiftCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.giftCard)
        }
    }

    object GiftCardAdapter : Adapter<RedeemGiftCardMutation.GiftCard> {

        /**
         * Positions here are the when indices in fromJson, from id at 0 to shareUrl at 8.
         */
        val responseNames: List<String> = listOf(
                "id",
                "redeemedOn",
                "imageUrl",
                "initialAmount",
                "currency",
                "created",
                "status",
                "code",
                "shareUrl"
        )

        /**
         * Fields may arrive in any order, and any index outside 0 to 8 ends the loop. Afterwards
         * only redeemedOn and shareUrl may be null; any other missing field fails its !! with
         * NullPointerException, for example a card with no code.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation.GiftCard {
            var id: String? = null
            var redeemedOn: DateTime? = null
            var imageUrl: RedeemGiftCardMutation.ImageUrl? = null
            var initialAmount: Any? = null
            var currency: RedeemGiftCardMutation.Currency2? = null
            var created: DateTime? = null
            var status: GiftCardStatus? = null
            var code: String? = null
            var shareUrl: String? = null

            loop@ while (true){
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up in the CustomScalarAdapters passed in,
                    // under DatetimeScalar.datetimeType. nullable() lets a JSON null redeemedOn
                    // through, while created at index 5 has no such wrapper.
                    1 -> redeemedOn = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the imageUrl object so ImageUrlAdapter can rewind over it;
                    // the same holds for currency at index 4.
                    2 -> imageUrl = ImageUrlAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps the JSON value as read, for example a number or a string,
                    // without converting it to a specific numeric type.
                    3 -> initialAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    // status is decoded with GiftCardStatusAdapter; toJson uses the same adapter so
                    // round trips stay symmetric.
                    6 -> status = GiftCardStatusAdapter.fromJson(reader, customScalarAdapters)
                    7 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter maps a JSON null shareUrl to null, unlike the
                    // StringAdapter used for id and code.
                    8 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RedeemGiftCardMutation.GiftCard(
                    id!!,
                    redeemedOn,
                    imageUrl!!,
                    initialAmount!!,
                    currency!!,
                    created!!,
                    status!!,
                    code!!,
                    shareUrl
            )
        }

        /**
         * Mirrors fromJson field by field with the same adapters, so a null redeemedOn or shareUrl
         * is written back as an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation.GiftCard) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("redeemedOn")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.redeemedOn)
            writer.name("imageUrl")
            ImageUrlAdapter.obj(true).toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("initialAmount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.initialAmount)
            writer.name("currency")
            CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)
            writer.name("status")
            GiftCardStatusAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("shareUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
        }
    }

    object ImageUrlAdapter : Adapter<RedeemGiftCardMutation.ImageUrl> {

        val responseNames: List<String> = listOf(
                "__typename"
        )

        /**
         * This first pass keeps only __typename; the rewind below lets the fragment adapter start
         * again from the object's first field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation.ImageUrl {
            var typename: String? = null

            loop@ while (true){
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Go back to the start of the object so the fragment adapter reads the same fields
            reader.rewind()
            // TemplateAdapters.LocalizedNameAdapter reads the fragment fields from the same
            // object, and typename!! afterwards still requires __typename to have been present.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return RedeemGiftCardMutation.ImageUrl(
                    typename!!,
                    localized
            )
        }

        /**
         * No braces are written here; the caller's obj() opens the object, so __typename and the
         * fragment fields land flat inside it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation.ImageUrl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object CurrencyAdapter : Adapter<RedeemGiftCardMutation.Currency2> {

        val responseNames: List<String> = listOf(
                "__typename"
        )

        /**
         * Same two-pass read as ImageUrlAdapter: __typename first, then the currency
         * fragment over the rewound object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation.Currency2 {
            var typename: String? = null

            loop@ while (true){
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Go back to the start of the object so the fragment adapter reads the same fields
            reader.rewind()
            // GraphqlAdapters.CurrencyAdapter is a different object from this CurrencyAdapter; the
            // qualified name keeps the call from resolving to this adapter itself.
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            return RedeemGiftCardMutation.Currency2(
                    typename!!,
                    currencyFields
            )
        }

        /**
         * As with ImageUrlAdapter, the caller's obj() supplies the braces, and the fragment fields
         * follow __typename in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation.Currency2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }
}
