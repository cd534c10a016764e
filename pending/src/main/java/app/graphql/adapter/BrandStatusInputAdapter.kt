package app.graphql.adapter

import app.graphql.types.BranchToggleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object BrandStatusInputAdapter : Adapter<BranchToggleInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BranchToggleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: BranchToggleInput,
  ) {
    // Both fields are required; status is serialized through RawScalarAdapter2.
    writer.E("brandId")
    Adapters.a.toJson(writer, customScalarAdapters, value.brandIdValue)
    writer.E("status")
    RawScalarAdapter2.toJson(writer, customScalarAdapters, value.statusValue)
  }
}
