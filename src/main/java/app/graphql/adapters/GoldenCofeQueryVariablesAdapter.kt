/*
 * Writes a GoldenCofeQuery's countryCode as one JSON string entry and refuses to read one back.
 */
package app.graphql.adapters

import app.graphql2.GoldenCofeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoldenCofeQueryVariablesAdapter : Adapter<GoldenCofeQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GoldenCofeQuery {
        // Decoding always fails, so this adapter can only write; any attempt to parse a
        // GoldenCofeQuery from JSON ends here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GoldenCofeQuery,
    ) {
        writer.name("countryCode")
        // Only the name and value are written; the enclosing object must be opened and closed by
        // the caller.
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
}
