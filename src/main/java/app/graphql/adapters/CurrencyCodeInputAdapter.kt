/*
 * Serializes the gift-card query's variables to JSON for a GraphQL request. The object is
 * write-only: reading throws. The currency code is always written, and brandLocationId is written
 * only when it was explicitly supplied.
 */
package app.graphql.adapters

import app.graphql2.GetAvailableGiftCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyCodeInputAdapter: Adapter<GetAvailableGiftCardsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableGiftCardsQuery {
        // This adapter exists only to write request variables, so any attempt to parse it from a
        // response fails right away.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableGiftCardsQuery) {
        writer.name("currencyCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

        // Keeps brandLocationId only when it is Optional.Present, so an absent value collapses to
        // null before the check below.
        val brandLocationId = when(value.brandLocationId) {
            is Optional.Present -> value.brandLocationId
            else -> null
        }
        // When brandLocationId is absent, the key is left out of the JSON entirely rather than
        // being written as null.
        if (brandLocationId is Optional.Present) {
            writer.name("brandLocationId")
            StringAdapter.present().toJson(writer, customScalarAdapters, brandLocationId)
        }
    }
}
