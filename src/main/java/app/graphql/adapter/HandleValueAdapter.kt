/*
 * Maps Size to and from the JSON string that holds its rawValue.
 */
package app.graphql.adapter

import app.graphql.types.Size
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HandleValueAdapter : Adapter<Size> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Size {
    // A null from nextString throws a NullPointerException; otherwise fromRawValue decides which
    // Size the text becomes.
    val rawValue = reader.nextString()!!
    return Size.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Size,
  ) {
    writer.value(value.rawValue)
  }
}
