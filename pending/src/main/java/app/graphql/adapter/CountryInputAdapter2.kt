package app.graphql.adapter

import app.graphql.types.CityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object CountryInputAdapter2 : Adapter<CityInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): CityInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: CityInput,
  ) {
    // id is only written when present and is sent under the key id.
    if (value.cityIdValue is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.cityIdValue)
    }
    writer.E("countryId")
    Adapters.a.toJson(writer, customScalarAdapters, value.countryIdValue)
    writer.E("name")
    // name is a list of LocalizedNameAdapter objects, written as a JSON array.
    Adapters.d(LocalizedNameAdapter).toJson(writer, customScalarAdapters,
        value.nameValue)
    writer.E("status")
    StatusAdapter.toJson(writer, customScalarAdapters, value.statusValue)
  }
}
