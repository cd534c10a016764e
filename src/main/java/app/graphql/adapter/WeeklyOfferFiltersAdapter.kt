/*
 * Writes WeeklyOfferFilters as JSON fields, including only the filters that are Optional.Present,
 * so an all-Absent value writes no keys at all. Decoding throws because the type is input-only.
 */
package app.graphql.adapter

import app.graphql.types.WeeklyOfferFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for [WeeklyOfferFilters].
 */
object WeeklyOfferFiltersAdapter : Adapter<WeeklyOfferFilters> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeeklyOfferFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WeeklyOfferFilters
  ) {

    if (value.id is Optional.Present) {
      writer.name("id")
      // Unlike most optional fields in these adapters, the present value is encoded with
      // StringAdapter rather than NullableStringAdapter, so it is written as a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    // brandId and countryId repeat the same pattern as id.
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }

    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
  }
}
