package app.graphql.adapter

import app.graphql.types.RevenueModel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Enum scalar adapter for RevenueModel; a null string token fails the assertion.
 */
object RawCodeScalarAdapter : Adapter<RevenueModel> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): RevenueModel =
      RevenueModel.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: h_2, customScalarAdapters: CustomScalarAdapters, value: RevenueModel) {
    writer.G(value.rawValue)
  }
}
