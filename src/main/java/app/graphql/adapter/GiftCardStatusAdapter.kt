/*
 * Translates GiftCardStatus between its enum form and the raw JSON string, reading through
 * fromRawValue and writing rawValue.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardStatusAdapter : Adapter<GiftCardStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardStatus {
    // If the server sends a null token, the !! throws NullPointerException.
    return GiftCardStatus.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardStatus) {
    writer.value(value.rawValue)
  }
}
