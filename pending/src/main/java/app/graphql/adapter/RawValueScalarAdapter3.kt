package app.graphql.adapter

import app.graphql.types.DeviceIdentifierType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Enum scalar adapter that maps a GraphQL string to DeviceIdentifierType and back through its raw
 * value.
 */
object RawValueScalarAdapter3 : Adapter<DeviceIdentifierType> {
  /**
   * A null token fails the non-null assertion; unknown strings go through safeValueOf.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): DeviceIdentifierType =
      DeviceIdentifierType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceIdentifierType,
  ) {
    writer.G(value.rawValue)
  }
}
