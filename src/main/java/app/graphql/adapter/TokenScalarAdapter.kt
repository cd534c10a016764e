/*
 * Converts OrderStatus to and from a JSON string: fromJson reads the next string token and
 * resolves it with fromRawValue, and toJson writes rawValue back.
 */
package app.graphql.adapter

import app.graphql.types.OrderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenScalarAdapter : Adapter<OrderStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatus {
    // A null from nextString becomes a NullPointerException here.
    val rawValue = reader.nextString()!!
    return OrderStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatus
  ) {
    writer.value(value.rawValue)
  }
}
