/*
 * Serializes GetBrandLocationsAroundMePayloadQuery variables, and the adapter is internal to its
 * module. location is always written as an object. filters, countryId and paging are written only
 * when they hold Optional.Present, so an Optional.Absent value leaves the key out of the JSON
 * entirely.
 */
package app.graphql.adapters

import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql.adapter.FilterInputAdapter
import app.graphql.adapter.PageInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql2.GetBrandLocationsAroundMePayloadQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GetBrandLocationsAroundMePayloadQueryVariablesAdapter : Adapter<GetBrandLocationsAroundMePayloadQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrandLocationsAroundMePayloadQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBrandLocationsAroundMePayloadQuery,
  ) {
    writer.name("location")
    CoordinatesInputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    // For example, filters = Optional.Present(null) writes "filters": null, because nullable()
    // accepts the null that present() unwraps. filters = Optional.Absent writes nothing, so the
    // variable is omitted instead of sent as null.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      FilterInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      // NullableStringAdapter already handles null, so present() alone is enough here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
    if (value.paging is Optional.Present) {
      writer.name("paging")
      PageInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.paging)
    }
  }
}
