package app.graphql.adapter

import app.graphql.types.OrderStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps OrderStatus2 to and from its raw string form.
 */
object StatusScalarAdapter : Adapter<OrderStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatus2 {
    // The !! means a JSON null here throws instead of yielding a status.
    val rawValue = reader.nextString()!!
    return OrderStatus2.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatus2
  ) {
    writer.value(value.rawValue)
  }
}
