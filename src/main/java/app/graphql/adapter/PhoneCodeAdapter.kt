package app.graphql.adapter

import app.graphql.types.FulfillmentType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts this enum to and from its raw string value in JSON.
 */
object PhoneCodeAdapter : Adapter<FulfillmentType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FulfillmentType2 {
    // A null token throws here, and mapping unknown strings is left to fromRawValue.
    return FulfillmentType2.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FulfillmentType2) {
    writer.value(value.rawValue)
  }
}
