/*
 * Maps the DateIntervalType enum to and from its GraphQL string, decoding with fromRawValue and
 * encoding with rawValue.
 */
package app.graphql.adapter

import app.graphql.types.DateIntervalType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentStatusAdapter : Adapter<DateIntervalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateIntervalType {
    var `value` = reader.nextString()
    return DateIntervalType.fromRawValue(value!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateIntervalType,
  ) {
    // The value goes out as a bare JSON string, not an object, which matches what fromJson reads
    // back with nextString.
    writer.value(value.rawValue)
  }
}
