/*
 * Reads and writes OrderRatingAnswerType as a bare JSON string. Incoming text is resolved through
 * fromRawValue and rawValue is written back, so both directions use the same string form.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingAnswerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeRawValueAdapter : Adapter<OrderRatingAnswerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingAnswerType {
    // The !! makes a null string token throw instead of reaching fromRawValue.
    val str = reader.nextString()!!
    return OrderRatingAnswerType.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRatingAnswerType
  ) {
    writer.value(value.rawValue)
  }
}
