package app.graphql.adapter

import app.graphql.types.NeighborhoodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a NeighborhoodInput object. The field id is included only when present, so omitting it
 * leaves the key out of the object.
 */
object CityInputAdapter : Adapter<NeighborhoodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NeighborhoodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NeighborhoodInput
  ) {
    if (value.idOptional is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idOptional)
    }
    writer.E("name")
    Adapters.d(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.nameValue)
    writer.E("cityId")
    Adapters.a.toJson(writer, customScalarAdapters, value.cityIdValue)
    writer.E("status")
    // status goes through NeighborhoodStatusAdapter, so its wire string comes from that adapter
    // rather than from this file.
    NeighborhoodStatusAdapter.toJson(writer, customScalarAdapters, value.statusValue)
  }
}
