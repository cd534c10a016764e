/*
 * Writes a CarouselItemInput as the members of a GraphQL input object and throws if asked to read
 * one. id, deeplink and name are each sent only when present, as a string or JSON null. image,
 * status and sectionId are always sent. Member order follows the call order: id, image, deeplink,
 * status, sectionId, name.
 */
package app.graphql.adapter

import app.graphql.types.CarouselItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ImageItemInputAdapter : Adapter<CarouselItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselItemInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselItemInput,
  ) {
    // Optional fields are written only when present
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // image is required and always written. It is encoded through LocalizedNameAdapter wrapped by
    // FloatAdapter.
    writer.name("image")
    // obj() brackets what LocalizedNameAdapter writes with beginObject and endObject, so image
    // goes out as a nested JSON object.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.image)
    if (value.deeplink is Optional.Present) {
      writer.name("deeplink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deeplink)
    }
    writer.name("status")
    // status is encoded by OrderTypeAdapter rather than one of the library's built-in adapters.
    OrderTypeAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("sectionId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.sectionId)
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
