/*
 * Serializes the optional filters for gift card templates. Each field is an Optional and is
 * written only when Present. If every field is Absent, no keys are produced at all, while
 * Present(null) sends an explicit JSON null for that key. Fields go out in a fixed order: status,
 * searchText, collectionId, brandId, countryId, currencyId. Reading is refused because this type
 * is only sent.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardTemplatesFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardTemplatesFiltersAdapter : Adapter<GiftCardTemplatesFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesFilters
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftCardTemplatesFilters,
  ) {
    // Each name and its value are written together inside one check, so a key is never emitted
    // without its value. Example: status = Optional.Absent skips both.
    if (value.status is Optional.Present) {
      writer.name("status")
      // The status list is nullable and wrapped in Optional; its items use GiftCardTemplateStatusAdapter.
      GiftCardTemplateStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.searchText is Optional.Present) {
      writer.name("searchText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchText)
    }
    // The id filters below all share the same shape: a nullable string inside Optional, written
    // through NullableStringAdapter.present().
    if (value.collectionId is Optional.Present) {
      writer.name("collectionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }
    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
    if (value.currencyId is Optional.Present) {
      writer.name("currencyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currencyId)
    }
  }
}
