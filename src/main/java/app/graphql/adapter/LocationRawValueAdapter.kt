/*
 * Maps SubscriptionReferenceOrderType to a single JSON string and back, writing rawValue and
 * resolving incoming text with fromRawValue, so the wire form matches in both directions.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionReferenceOrderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationRawValueAdapter : Adapter<SubscriptionReferenceOrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionReferenceOrderType {
    // A null token fails here through !! before any lookup is tried.
    val str = reader.nextString()!!
    return SubscriptionReferenceOrderType.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionReferenceOrderType
  ) {
    writer.value(value.rawValue)
  }
}
