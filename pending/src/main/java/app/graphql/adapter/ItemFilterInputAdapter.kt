package app.graphql.adapter

import app.graphql.types.BannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

/**
 * Serializes a BannerInput into a JSON object body. Only fields wrapped in Optional.Present are
 * written, so an Absent field leaves its key out entirely rather than sending null.
 */
object ItemFilterInputAdapter : Adapter<BannerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerInput {
    // Input types are only ever sent, never read back, so decoding is refused outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerInput
  ) {
    // This check is what keeps absent fields off the wire. Without it, Absent would reach the
    // nested adapter and be written as a key with no value.
    if (value.idProperty is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.id is Optional.Present) {
      writer.name("countryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
    if (value.countryId is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.type is Optional.Present) {
      writer.name("size")
      HandleValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.size is Optional.Present) {
      writer.name("order")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.order is Optional.Present) {
      writer.name("imageUrl")
      LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.imageUrl)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }
  }
}
