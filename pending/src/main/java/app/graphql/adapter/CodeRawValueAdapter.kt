package app.graphql.adapter

import app.graphql.types.OrderRatingAnswerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps OrderRatingAnswerType to and from its raw string.
 */
object CodeRawValueAdapter : Adapter<OrderRatingAnswerType> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): OrderRatingAnswerType {
    // A JSON null fails here at the !! rather than inside fromRawValue.
    val str = reader.nextString()!!
    return OrderRatingAnswerType.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRatingAnswerType
  ) {
    writer.G(value.rawValue)
  }
}
