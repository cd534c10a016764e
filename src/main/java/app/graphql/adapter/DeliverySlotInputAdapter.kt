/*
 * Writes a CarouselItemSettingInput as name/value pairs into a JSON object the caller has already
 * opened, and refuses to parse one. countryId and sortOrder are always written; id and
 * durationTimeInMs are written only when Present.
 */
package app.graphql.adapter

import app.graphql.types.CarouselItemSettingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliverySlotInputAdapter : Adapter<CarouselItemSettingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselItemSettingInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselItemSettingInput) {
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)

    writer.name("sortOrder")
    IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

    // Absent omits the key, while Present(null) still writes "id":null, because the nullable
    // adapter accepts a null inside Present.
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    // Same rule applies here: Present(1500) writes "durationTimeInMs":1500, and Absent writes
    // nothing.
    if(value.durationTimeInMs is Optional.Present) {
      writer.name("durationTimeInMs")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.durationTimeInMs)
    }
  }
}
