package app.graphql.adapter

import app.graphql.types.SelectedBrandLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

object BrandSelectInputAdapter : Adapter<SelectedBrandLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedBrandLocationInput {
    // Only serialization is supported for this input type, so reading it throws.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedBrandLocationInput,
  ) {
    writer.name("brandId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.brandIdValue)
    // selectAll and isExclude are always written, even when the optional list before them is
    // skipped.
    writer.name("selectAll")
    Adapters.f.toJson(writer,
        customScalarAdapters, value.selectAllValue)
    // Optional fields are written only when present
    if (value.brandLocationIdsValue is Optional.Present) {
      writer.name("brandLocationIds")
      // Optional wraps a nested adapter chain, so each layer of the value is encoded by the
      // matching inner adapter.
      Adapters.f(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.brandLocationIdsValue)
    }
    writer.name("isExclude")
    Adapters.f.toJson(writer,
        customScalarAdapters, value.isExcludeValue)
  }
}
