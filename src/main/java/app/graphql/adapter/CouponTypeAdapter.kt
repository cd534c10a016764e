/*
 * Reads and writes the CouponType enum as a JSON string; CouponDetailInputAdapter relies on it for
 * its type field.
 */
package app.graphql.adapter

import app.graphql.types.CouponType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponTypeAdapter : Adapter<CouponType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponType {
    // A null string stops here at !! with a NullPointerException; otherwise fromRawValue resolves
    // the enum.
    val rawValue = reader.nextString()!!
    return CouponType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponType
  ) {
    writer.value(value.rawValue)
  }
}
