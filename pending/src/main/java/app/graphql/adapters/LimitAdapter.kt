/*
 * Writes a CustomerQueryData's limit as one JSON integer entry named limit, and refuses to read
 * one back, so the adapter only serializes.
 */
package app.graphql.adapters

import app.graphql2.CustomerQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LimitAdapter : Adapter<CustomerQueryData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerQueryData {
        // Any attempt to decode this type from JSON throws IllegalStateException here.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQueryData,
    ) {
        writer.name("limit")
        // Only the name and number are written; opening and closing the surrounding object is left
        // to the caller.
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
