/*
 * Writes the brandId variable of RewardsByBrandIdQuery as a single JSON string field and refuses
 * to read it back.
 */
package app.graphql.adapters

import app.graphql2.RewardsByBrandIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandIdInputAdapter: Adapter<RewardsByBrandIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery) {
        // No beginObject is issued here, so the writer must already be inside an object when this
        // runs.
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    }
}
