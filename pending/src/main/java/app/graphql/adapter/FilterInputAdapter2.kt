package app.graphql.adapter

import app.graphql.types.GiftCardTemplatesFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Input-only adapter: fromJson always throws because this type is never read from a response.
 */
object FilterInputAdapter2 : Adapter<GiftCardTemplatesFilters> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesFilters
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftCardTemplatesFilters,
  ) {
    // Absent optionals write no key at all, so the server sees the field as omitted rather than
    // null.
    if (value.statusValue is Optional.Present) {
      writer.E("status")
      // The status list is nullable and wrapped in Optional; its items use IdScalarAdapter3.
      Adapters.f(Adapters.b(IdScalarAdapter3)).toJson(writer, customScalarAdapters, value.statusValue)
    }
    if (value.searchTextValue is Optional.Present) {
      writer.E("searchText")
      // Present-but-null still writes the key with a JSON null, which differs from omitting it.
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.searchTextValue)
    }
    if (value.collectionIdValue is Optional.Present) {
      writer.E("collectionId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.collectionIdValue)
    }
    if (value.brandIdValue is Optional.Present) {
      writer.E("brandId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.brandIdValue)
    }
    if (value.countryIdValue is Optional.Present) {
      writer.E("countryId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.countryIdValue)
    }
    if (value.currencyIdValue is Optional.Present) {
      writer.E("currencyId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.currencyIdValue)
    }
  }
}
