package app.graphql.adapter

import app.graphql.types.WeeklyOfferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a WeeklyOfferInput object. The field id is written only when present; brandId, imageUrl
 * and sortOrder are always written.
 */
object BrandInputAdapter5 : Adapter<WeeklyOfferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeeklyOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeeklyOfferInput
  ) {
    if (value.id is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.id)
    }
    // brandId, imageUrl and sortOrder carry no Optional check, so their keys are written on every
    // call, whatever their values.
    writer.E("brandId")
    Adapters.a.toJson(writer, customScalarAdapters, value.brandId)

    writer.E("imageUrl")
    Adapters.d(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.imageUrl)

    writer.E("sortOrder")
    Adapters.b.toJson(writer, customScalarAdapters, value.sortOrder)
  }
}
