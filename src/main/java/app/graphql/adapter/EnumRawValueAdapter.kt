/*
 * Turns a GiftCardByOrderIdError into its rawValue string when writing. When reading, it takes one
 * string token, failing through !! on null, and looks it up with safeValueOf rather than the
 * fromRawValue the other enum adapters here use.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardByOrderIdError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnumRawValueAdapter : Adapter<GiftCardByOrderIdError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardByOrderIdError {
    val str = reader.nextString()!!
    return GiftCardByOrderIdError.safeValueOf(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftCardByOrderIdError
  ) {
    writer.value(value.rawValue)
  }
}
