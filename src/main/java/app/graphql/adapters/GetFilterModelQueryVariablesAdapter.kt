/*
 * Serializes the variables of GetFilterModelQuery: toJson writes one non-null countryId string,
 * and fromJson always throws IllegalStateException through error(), so this adapter only writes.
 */
package app.graphql.adapters

import app.graphql2.GetFilterModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetFilterModelQueryVariablesAdapter : Adapter<GetFilterModelQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilterModelQuery =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetFilterModelQuery
    ) {
        // Only the name and value are written here; the enclosing JSON object must already be
        // open.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
