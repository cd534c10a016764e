package app.graphql.adapter

import app.graphql.types.MenuItemSearchFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Writes MenuItemSearchFilters; brandLocationId and preferredLanguage are always sent, while
 * searchText and paging are sent only when Present.
 */
object SearchInputAdapter : Adapter<MenuItemSearchFilters> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): MenuItemSearchFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: MenuItemSearchFilters
  ) {
    writer.E("brandLocationId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationIdValue)
    writer.E("preferredLanguage")
    // preferredLanguage is encoded by RawValueScalarAdapter, not as a plain string.
    RawValueScalarAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageValue)
    if (value.searchTextValue is Optional.Present) {
      writer.E("searchText")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.searchTextValue)
    }
    // paging is a single nested object written through PageInputAdapter, not a list.
    if (value.pagingValue is Optional.Present) {
      writer.E("paging")
      Adapters.f(Adapters.b(Adapters.d(PageInputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.pagingValue)
    }
  }
}
