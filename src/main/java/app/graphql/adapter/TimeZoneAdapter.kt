/*
 * Converts MenuSectionStatus values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MenuSectionStatus

object TimeZoneAdapter : Adapter<MenuSectionStatus> {
  /**
   * Decoding uses safeValueOf on the string token, and a JSON null throws NullPointerException at
   * the !! before the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuSectionStatus =
      MenuSectionStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuSectionStatus,
  ) {
    // Emits rawValue as the current field's value.
    writer.value(value.rawValue)
  }
}
