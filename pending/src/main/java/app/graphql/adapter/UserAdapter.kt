package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter
import app.graphql.types.CategorySaveInput

/**
 * Serializes CategorySaveInput. The id is optional, so a save without an id sends no "id" key at
 * all.
 */
internal object UserAdapter : Adapter<CategorySaveInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySaveInput {
    // An input type is write-only here, so decoding it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategorySaveInput
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.readId is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (value.readId as Optional.Present))
    }
    writer.name("name")
    // The name is written as a nested object through LocalizedNameAdapter, not as a plain string.
    Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.readName)
    writer.name("photo")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.readPhoto)
    writer.name("status")
    // The status is required and written directly, with no nullable wrapper.
    StatusAdapter.toJson(writer, customScalarAdapters, value.readStatus)
    if (value.readCountryIds is Optional.Present) {
      writer.name("countryIds")
      // Both the list and its elements are nullable, so a present null list and null entries
      // inside it are both written as JSON null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters,
          (value.readCountryIds as Optional.Present))
    }
  }
}
