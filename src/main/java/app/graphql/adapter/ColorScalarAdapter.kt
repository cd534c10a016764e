/*
 * Converts CSubscriptionOrderStatus to and from a single JSON string, reading through fromRawValue
 * and writing rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CSubscriptionOrderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ColorScalarAdapter : Adapter<CSubscriptionOrderStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CSubscriptionOrderStatus {
    // The !! makes a JSON null fail with a NullPointerException before fromRawValue is reached.
    val raw = reader.nextString()!!
    return CSubscriptionOrderStatus.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CSubscriptionOrderStatus
  ) {
    writer.value(value.rawValue)
  }
}
