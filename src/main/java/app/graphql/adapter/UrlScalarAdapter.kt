/*
 * Converts OrderSetStatusName enum values to and from their raw JSON string form.
 */
package app.graphql.adapter

import app.graphql.types.OrderSetStatusName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlScalarAdapter : Adapter<OrderSetStatusName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetStatusName {
    // nextString may return null for a JSON null. The !! then throws NullPointerException instead
    // of passing null on.
    val rawValue = reader.nextString()!!
    return OrderSetStatusName.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSetStatusName,
  ) {
    // Emits the enum's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
