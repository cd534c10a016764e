/*
 * Serializes the variables of GetFulfillmentQuery: toJson writes one non-null brandLocationId
 * string, and fromJson throws IllegalStateException on every call, so this adapter only writes.
 */
package app.graphql.adapters

import graphql.GetFulfillmentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetFulfillmentQueryVariablesAdapter : Adapter<GetFulfillmentQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFulfillmentQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFulfillmentQuery) {
        // The caller opens and closes the enclosing object; this adapter supplies just the field
        // name and value.
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    }
}
