package app.graphql.adapter

import app.graphql.types.BannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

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
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idProperty)
    }
    if (value.countryIdProperty is Optional.Present) {
      writer.E("countryId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.countryIdProperty)
    }
    if (value.typeProperty is Optional.Present) {
      writer.E("type")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.typeProperty)
    }
    if (value.sizeProperty is Optional.Present) {
      writer.E("size")
      Adapters.f(Adapters.b(HandleValueAdapter)).toJson(writer, customScalarAdapters, value.sizeProperty)
    }
    if (value.orderProperty is Optional.Present) {
      writer.E("order")
      Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.orderProperty)
    }
    if (value.imageUrlProperty is Optional.Present) {
      writer.E("imageUrl")
      Adapters.f(Adapters.b(Adapters.d(LocalizedNameAdapter))).toJson(writer, customScalarAdapters,
          value.imageUrlProperty)
    }
    if (value.activeProperty is Optional.Present) {
      writer.E("active")
      Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.activeProperty)
    }
  }
}
