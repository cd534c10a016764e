/*
 * Serializes MenuItemSearchFilters for a request. brandLocationId and preferredLanguage are always
 * written, while searchText and paging are written only when Present. Reading throws, since the
 * adapter is only for writing.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemSearchFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputAdapter : Adapter<MenuItemSearchFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemSearchFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MenuItemSearchFilters
  ) {
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("preferredLanguage")
    // Unlike brandLocationId, this field is written by RawValueScalarAdapter, not StringAdapter.
    RawValueScalarAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
    // NullableStringAdapter lets a Present value hold null, so there are three outcomes: Absent
    // omits the key, Present(null) writes null, and Present("pizza") writes that string.
    if (value.searchText is Optional.Present) {
      writer.name("searchText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchText)
    }
    if (value.paging is Optional.Present) {
      writer.name("paging")
      PageInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.paging)
    }
  }
}
