package app.graphql.adapter

import app.graphql.types.BrandLocationNeighborhoodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Writes BrandLocationNeighborhoodInput as two required string fields; it cannot be read back.
 */
object NeighborhoodInputAdapter : Adapter<BrandLocationNeighborhoodInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      BrandLocationNeighborhoodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandLocationNeighborhoodInput
  ) {
    // Both ids are always written, in this order, even if empty.
    writer.E("brandLocationId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationIdValue)
    writer.E("neighborhoodId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodIdValue)
  }
}
