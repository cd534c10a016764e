/*
 * Holds two write-only adapters for input objects. One writes a link between a brand location and
 * a neighborhood as two required ids. The other writes a neighborhood with an optional id and a
 * required name, city and status. Both throw when asked to read.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as NeighborhoodStatusAdapter

import app.graphql.types.BrandLocationNeighborhoodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.NeighborhoodInput
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional

object BrandLocationNeighborhoodInputAdapter : Adapter<BrandLocationNeighborhoodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationNeighborhoodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandLocationNeighborhoodInput
  ) {
    // Both ids are required strings and are written on every call, in this order.
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("neighborhoodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodId)
  }
}

object NeighborhoodInputAdapter : Adapter<NeighborhoodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NeighborhoodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NeighborhoodInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The id is written only when present; a Present(null) id goes out as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("name")
    // name is a nested object: obj() wraps LocalizedNameAdapter so the name is written inside its
    // own braces.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("cityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityId)
    writer.name("status")
    // CurrencyStatusAdapter, imported as NeighborhoodStatusAdapter, writes the status; the status
    // is required, so there is no Present check.
    NeighborhoodStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
