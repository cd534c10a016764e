package app.graphql.adapter

import app.graphql.types.BrandLocationNeighborhoodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes BrandLocationNeighborhoodInput as two required string fields; it cannot be read back.
 */
object NeighborhoodInputAdapter : Adapter<BrandLocationNeighborhoodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationNeighborhoodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandLocationNeighborhoodInput
  ) {
    // Both ids are always written, in this order, even if empty.
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationIdValue)
    writer.name("neighborhoodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodIdValue)
  }
}
