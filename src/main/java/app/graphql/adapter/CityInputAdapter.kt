/*
 * Writes a CityInput as JSON fields for a request and throws on any attempt to read one. id is
 * written only when Present, while countryId, name and status are always written.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter

import app.graphql.types.CityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CityInputAdapter : Adapter<CityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CityInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    writer.name("name")
    // name is a nested object: obj() makes LocalizedNameAdapter's fields appear inside their own
    // braces under the "name" key.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
        value.name)
    writer.name("status")
    // status is written by CurrencyStatusAdapter, which is imported here under the alias
    // StatusAdapter.
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
