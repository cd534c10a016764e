/*
 * Maps the CarouselItemStatus enum to and from its GraphQL string, reading through fromRawValue
 * and writing rawValue as a JSON string.
 */
package app.graphql.adapter

import app.graphql.types.CarouselItemStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderTypeAdapter : Adapter<CarouselItemStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselItemStatus {
    // The !! makes a null from the reader throw before fromRawValue is called.
    var `value` = reader.nextString()
    return CarouselItemStatus.fromRawValue(value!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselItemStatus,
  ) {
    writer.value(value.rawValue)
  }
}
