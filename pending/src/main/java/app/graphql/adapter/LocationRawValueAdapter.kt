package app.graphql.adapter

import app.graphql.types.SubscriptionReferenceOrderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps SubscriptionReferenceOrderType to and from its raw string value.
 */
object LocationRawValueAdapter : Adapter<SubscriptionReferenceOrderType> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      SubscriptionReferenceOrderType {
    // A null JSON value throws here at the !! instead of producing a fallback.
    val str = reader.nextString()!!
    return SubscriptionReferenceOrderType.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionReferenceOrderType
  ) {
    writer.G(value.rawValue)
  }
}
