package app.graphql.adapter

import app.graphql.types.GiftCardByOrderIdError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps GiftCardByOrderIdError to and from its raw string form.
 */
object EnumRawValueAdapter : Adapter<GiftCardByOrderIdError> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GiftCardByOrderIdError {
    // A JSON null here throws at the !! before fromRawValue is reached.
    val str = reader.nextString()!!
    return GiftCardByOrderIdError.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftCardByOrderIdError
  ) {
    // Writes the raw value, so toJson reverses fromJson.
    writer.G(value.rawValue)
  }
}
