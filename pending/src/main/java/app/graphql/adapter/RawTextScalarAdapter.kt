package app.graphql.adapter

import app.graphql.types.PromoType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Enum scalar adapter for PromoType; null input fails the assertion.
 */
object RawTextScalarAdapter : Adapter<PromoType> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PromoType =
      PromoType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: h_2, customScalarAdapters: CustomScalarAdapters, value: PromoType) {
    writer.G(value.rawValue)
  }
}
