/*
 * Writes the BrandQuery variables as a JSON object holding its single "id" string; fromJson always
 * throws, so the adapter serves only outgoing requests.
 */
package app.graphql.adapters

import app.graphql2.BrandQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdAdapter : Adapter<BrandQuery> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): BrandQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandQuery) {
        // The name call must precede the value it labels.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
