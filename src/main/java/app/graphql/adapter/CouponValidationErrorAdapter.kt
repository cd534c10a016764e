/*
 * Reads CouponValidationError from a JSON string through fromRawValue and writes it back out as
 * its rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.CouponValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponValidationErrorAdapter : Adapter<CouponValidationError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponValidationError {
    // A null result from nextString fails at !! with a NullPointerException.
    return CouponValidationError.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponValidationError,
  ) {
    writer.value(value.rawValue)
  }
}
