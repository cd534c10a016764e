/*
 * Maps ItemsAvailability to and from a JSON string: it writes rawValue on output, and on input it
 * passes the string it reads to fromRawValue.
 */
package app.graphql.adapter

import app.graphql.types.ItemsAvailability
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * provide adapter for ItemsAvailability
 */
object RawStringValueAdapter : Adapter<ItemsAvailability> {
  /**
   * The !! turns a null string from the reader into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsAvailability =
      ItemsAvailability.fromRawValue(reader.nextString()!!)

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ItemsAvailability
  ) {
    writer.value(value.rawValue)
  }

}
