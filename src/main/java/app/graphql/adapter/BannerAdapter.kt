/*
 * Writes an IconButtonItemInput as the fields of a GraphQL input object and throws if asked to
 * read one. The image, title, deeplink and sectionId fields are always written. The id and status
 * fields are written only when their Optional is Present, so an Absent value leaves the key out
 * rather than sending null. The title goes through LocalizedNameAdapter as a nested object.
 */
package app.graphql.adapter

import app.graphql.types.IconButtonItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BannerAdapter : Adapter<IconButtonItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IconButtonItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconButtonItemInput) {
    // present() unwraps an Optional.Present value, so this check is what keeps an Absent id from
    // being written at all.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("title")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
        value.title)
    writer.name("deeplink")
    StringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
    writer.name("sectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
    if (value.status is Optional.Present) {
      writer.name("status")
      HomePageIconButtonStatusAdapter.present().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
