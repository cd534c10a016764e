/*
 * Converts a SubscriptionStatus to and from a JSON string. Reading goes through safeValueOf rather
 * than fromRawValue, while writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedRefScalarAdapter : Adapter<SubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionStatus {
    // If the JSON value is null, the !! throws NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return SubscriptionStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionStatus) {
    writer.value(value.rawValue)
  }
}
