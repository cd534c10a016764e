package app.graphql.adapter

import app.graphql.types.CarouselItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

public object ImageItemInputAdapter : Adapter<CarouselItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselItemInput {
    // Input-only type, so parsing it is treated as a programming error.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselItemInput,
  ) {
    // Optional fields are written only when present
    if (value.idValue is Optional.Present) {
      writer.name("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
    }
    // image is required and always written. It is encoded through LocalizedNameAdapter wrapped by
    // Adapters.d.
    writer.name("image")
    Adapters.d(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.imageValue)
    // Like id, deeplink is omitted entirely when Absent instead of being sent as null.
    if (value.deeplinkValue is Optional.Present) {
      writer.name("deeplink")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.deeplinkValue)
    }
    // status is required and serialized by OrderTypeAdapter.
    writer.name("status")
    OrderTypeAdapter.toJson(writer, customScalarAdapters, value.statusValue)
    // sectionId is always written, between the required status and the optional name.
    writer.name("sectionId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.sectionIdValue)
    // name follows the same present-only rule as id and deeplink.
    if (value.nameValue is Optional.Present) {
      writer.name("name")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.nameValue)
    }
  }
}
