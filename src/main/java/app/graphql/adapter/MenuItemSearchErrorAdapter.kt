/*
 * Turns MenuItemSearchError into a bare JSON string and back, decoding through fromRawValue and
 * encoding through rawValue.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemSearchError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MenuItemSearchErrorAdapter : Adapter<MenuItemSearchError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemSearchError {
    // One string token is consumed, and a JSON null throws NullPointerException at the !! before
    // decoding.
    val raw = reader.nextString()!!
    return MenuItemSearchError.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MenuItemSearchError
  ) {
    writer.value(value.rawValue)
  }
}
