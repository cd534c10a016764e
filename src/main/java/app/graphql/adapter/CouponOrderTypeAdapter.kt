/*
 * Converts CouponOrderType between its enum value and a JSON string, reading through fromRawValue
 * and writing rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CouponOrderType

object CouponOrderTypeAdapter : Adapter<CouponOrderType> {
  /**
   * The !! turns a null from nextString into a NullPointerException before fromRawValue runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponOrderType =
      CouponOrderType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponOrderType,
  ) {
    writer.value(value.rawValue)
  }
}
