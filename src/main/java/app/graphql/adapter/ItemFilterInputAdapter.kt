/*
 * Serializes a BannerInput as the fields of a JSON input object, for sending only. Each field is
 * written as a name and then a value, in a fixed order, and only when it is Optional.Present, so
 * absent fields are left out of the output entirely. Reading is rejected.
 */
package app.graphql.adapter

import app.graphql.types.BannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object ItemFilterInputAdapter : Adapter<BannerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerInput {
    // An input value is only ever written, so any attempt to read one fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerInput
  ) {
    // Only names and values are written here, with no beginObject or endObject, so the caller must
    // already have opened the enclosing JSON object.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional.Present before passing its contents to StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      HandleValueAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.imageUrl is Optional.Present) {
      writer.name("imageUrl")
      LocalizedNameAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.imageUrl)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }
  }
}
