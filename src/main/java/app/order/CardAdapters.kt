/*
 * Converts a card token between its JSON fields and CustomerCardToken. fromJson matches each
 * incoming name against RESPONSE_NAMES, fills one local per field, and builds the token once the
 * loop ends. toJson writes the same six names in the same order. Neither method begins or ends a
 * JSON object, so the caller must already be inside the card's object.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * GraphQL Adapters for Card-related fields.
 * These adapters handle the serialization and deserialization of GraphQL responses.
 */
object CardAdapters {

    /**
     * Adapter for CustomerCardToken fields.
     */
    object CardAdapter : Adapter<CustomerCardToken> {
        /**
         * selectName reports a match by its position in this list, and the when branches in
         * fromJson act on that position. Reordering this list without renumbering the branches
         * would put values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "expiryMonth",
            "expiryYear",
            "issuer",
            "scheme",
            "last4"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardToken {
            var id: String? = null
            var expiryMonth: Int? = null
            var expiryYear: Int? = null
            var issuer: String? = null
            var scheme: String? = null
            var last4: String? = null

            // Field order in the input does not matter: for {"last4":"1234","id":"a"}, selectName
            // yields 5 and then 0. If a name appears twice, the later value overwrites the earlier
            // one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiryMonth = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> expiryYear = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> issuer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> scheme = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> last4 = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only issuer may be absent. If id, expiryMonth, expiryYear, scheme or last4 was never
            // read, its !! throws a NullPointerException here.
            return CustomerCardToken(
                id = id!!,
                expiryMonth = expiryMonth!!,
                expiryYear = expiryYear!!,
                issuer = issuer,
                scheme = scheme!!,
                last4 = last4!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCardToken) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("expiryMonth")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryMonth)
            writer.name("expiryYear")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiryYear)
            writer.name("issuer")
            // issuer goes through the nullable adapter, so a null issuer is written as an explicit
            // JSON null rather than left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuer)
            writer.name("scheme")
            StringAdapter.toJson(writer, customScalarAdapters, value.scheme)
            writer.name("last4")
            StringAdapter.toJson(writer, customScalarAdapters, value.last4)
        }
    }
}
