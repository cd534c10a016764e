package app.graphql.adapter

import app.graphql.types.OrderRejectionReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps the GraphQL string to OrderRejectionReason via safeValueOf; a null token fails the
 * assertion.
 */
object RawStringScalarAdapter7 : Adapter<OrderRejectionReason> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): OrderRejectionReason =
      OrderRejectionReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRejectionReason,
  ) {
    writer.G(value.rawValue)
  }
}
