/*
 * Converts between JSON and CardTokensByAuthQuery result objects. CardTokensAdapter reads and
 * writes the top-level cardTokensByAuth list and hands each element to CardAdapter through
 * Apollo's obj, nullable and list wrappers. Both readers loop on selectName against a fixed name
 * list, gather fields into local nullable variables, and build the result once the loop ends. The
 * writers emit every field in name-list order. They make no begin-object or end-object calls of
 * their own, because obj(false) or the caller supplies those braces.
 */
package app.graphql.adapters

import app.graphql.adapter.TokenRawValueAdapter
import app.graphql.types.PaymentProvider
import app.graphql2.CardTokensByAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CardAdapters {

    object CardTokensAdapter : Adapter<CardTokensByAuthQuery.Data> {
        /**
         * The position of each name in this list is the branch number that fromJson matches. Any
         * reordering here must be mirrored in the when branches.
         */
        private val RESPONSE_NAMES = listOf("cardTokensByAuth")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CardTokensByAuthQuery.Data {
            // This stays null when the key is absent, and no !! is applied later. A response
            // without cardTokensByAuth therefore yields Data with a null list rather than an
            // exception.
            var _cardTokensByAuth: List<CardTokensByAuthQuery.CardToken?>? = null
            // selectName returns the index into RESPONSE_NAMES of the next field. Any other
            // result, such as -1 when no listed field remains, hits else and ends the loop. A key
            // seen twice is overwritten by its later value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply from the inside out, giving List<CardToken?>?. obj(false)
                    // opens and closes each element's JSON object around CardAdapter, the first
                    // nullable lets an element be null, list reads the array, and the outer
                    // nullable lets the whole array be null.
                    0 -> _cardTokensByAuth = CardAdapter.obj(false)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CardTokensByAuthQuery.Data(
                cardTokensByAuth = _cardTokensByAuth
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CardTokensByAuthQuery.Data
        ) {
            // The key is always written, even when the list is null; in that case the outer
            // nullable wrapper writes a JSON null.
            writer.name("cardTokensByAuth")
            CardAdapter.obj(false).nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.cardTokensByAuth
            )
        }
    }

    object CardAdapter : Adapter<CardTokensByAuthQuery.CardToken> {
        /**
         * The order must match the numbered when branches in fromJson: index 0 is name and index
         * 10 is productType.
         */
        private val RESPONSE_NAMES =
            listOf(
                "name",
                "id",
                "expiryMonth",
                "expiryYear",
                "issuer",
                "last4",
                "scheme",
                "paymentProvider",
                "type",
                "cardType",
                "productType"
            )

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CardTokensByAuthQuery.CardToken {
            // Every field starts null, so the constructor call can detect which required ones
            // never arrived.
            var _name: String? = null
            var _id: String? = null
            var _expiryMonth: Int? = null
            var _expiryYear: Int? = null
            var _issuer: String? = null
            var _last4: String? = null
            var _scheme: String? = null
            var _paymentProvider: PaymentProvider? = null
            var _type: String? = null
            var _cardType: String? = null
            var _productType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter is used for the non-null fields: id, last4 and scheme,
                    // alongside IntAdapter for the expiry fields. Each of these is later asserted
                    // with !!.
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _expiryMonth = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _expiryYear = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _issuer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _last4 = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _scheme = StringAdapter.fromJson(reader, customScalarAdapters)
                    // TokenRawValueAdapter turns the raw JSON value into a PaymentProvider, which
                    // is also required.
                    7 -> _paymentProvider = TokenRawValueAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _productType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! on id, expiryMonth, expiryYear, last4, scheme and paymentProvider throws
            // NullPointerException if any of those keys was missing from the object. The five
            // nullable fields simply stay null.
            return CardTokensByAuthQuery.CardToken(
                name = _name,
                id = _id!!,
                expiryMonth = _expiryMonth!!,
                expiryYear = _expiryYear!!,
                issuer = _issuer,
                last4 = _last4!!,
                scheme = _scheme!!,
                paymentProvider = _paymentProvider!!,
                type = _type,
                cardType = _cardType,
                productType = _productType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CardTokensByAuthQuery.CardToken
        ) {
            // Fields are written in the same order as RESPONSE_NAMES. Nullable ones are written as
            // an explicit JSON null rather than skipped.
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("expiryMonth")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryMonth)

            writer.name("expiryYear")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryYear)

            writer.name("issuer")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuer)

            writer.name("last4")
            StringAdapter.toJson(writer, customScalarAdapters, value.last4)

            writer.name("scheme")
            StringAdapter.toJson(writer, customScalarAdapters, value.scheme)

            writer.name("paymentProvider")
            TokenRawValueAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)

            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("cardType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)

            writer.name("productType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productType)
        }
    }
}
