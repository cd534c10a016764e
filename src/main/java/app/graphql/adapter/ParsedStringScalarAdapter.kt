/*
 * Converts a MenuItemStatus to and from JSON as a string. fromJson resolves the text with
 * fromRawValue, and toJson writes the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedStringScalarAdapter : Adapter<MenuItemStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuItemStatus {
    // A null in the JSON trips the !! and throws NullPointerException.
    val rawValue = reader.nextString()!!
    return MenuItemStatus.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MenuItemStatus) {
    writer.value(value.rawValue)
  }
}
