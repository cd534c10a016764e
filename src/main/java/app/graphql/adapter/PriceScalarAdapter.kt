/*
 * Converts IconPlacement between a JSON string and the type via fromRawValue on read and rawValue
 * on write.
 */
package app.graphql.adapter

import app.graphql.types.IconPlacement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceScalarAdapter : Adapter<IconPlacement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconPlacement {
    // The !! makes a JSON null fail with a NullPointerException instead of reaching fromRawValue.
    val raw = reader.nextString()!!
    return IconPlacement.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IconPlacement
  ) {
    writer.value(value.rawValue)
  }
}
