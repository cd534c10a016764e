package app.graphql.adapter

import app.graphql.types.CarouselItemSettingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

/**
 * Writes this input object; countryId and sortOrder are always emitted, while id and
 * durationTimeInMs appear only when Present.
 */
object DeliverySlotInputAdapter : Adapter<CarouselItemSettingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselItemSettingInput {
    // Reading an input type is unsupported and always throws.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselItemSettingInput) {
    writer.name("countryId")
    d_2.a.toJson(writer, customScalarAdapters, value.countryIdValue)

    writer.name("sortOrder")
    d_2.b.toJson(writer, customScalarAdapters, value.sortOrderValue)

    if(value.idValue is Optional.Present) {
      writer.name("id")
      d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.idValue as Optional.Present<*>)
    }

    // Left out of the output when Absent; a Present null is still written, as an explicit null.
    if(value.durationTimeInMsValue is Optional.Present) {
      writer.name("durationTimeInMs")
      d_2.f(d_2.k).toJson(writer, customScalarAdapters, value.durationTimeInMsValue as
          Optional.Present<*>)
    }
  }
}
