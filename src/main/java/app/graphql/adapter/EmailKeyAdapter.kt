/*
 * Converts OrderRatingSaveError to and from its raw JSON string. The string-to-value mapping is
 * delegated to OrderRatingSaveError.fromRawValue.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingSaveError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailKeyAdapter : Adapter<OrderRatingSaveError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingSaveError {
    // The !! makes a null from nextString throw NullPointerException instead of reaching
    // fromRawValue.
    return OrderRatingSaveError.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingSaveError) {
    writer.value(value.rawValue)
  }
}
