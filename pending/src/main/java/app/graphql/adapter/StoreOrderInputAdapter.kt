package app.graphql.adapter

import app.graphql.types.StoreOrderProductsRefundInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Writes StoreOrderProductsRefundInput; storeOrderSetId is always sent, and both lists are sent
 * only when Present.
 */
object StoreOrderInputAdapter : Adapter<StoreOrderProductsRefundInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): StoreOrderProductsRefundInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreOrderProductsRefundInput
  ) {
    writer.E("storeOrderSetId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetId2)
    // Each order item is written as a nested object through OrderItemInputAdapter.
    if (value.storeOrderItems2 is Optional.Present) {
      writer.E("storeOrderItems")
      Adapters.f(Adapters.b(Adapters.a(Adapters.d(OrderItemInputAdapter, false, 1, null)))).toJson(writer, customScalarAdapters,
          value.storeOrderItems2)
    }
    // The id list may be sent together with the item list; nothing here requires that only one is
    // Present.
    if (value.storeOrderIds2 is Optional.Present) {
      writer.E("storeOrderIds")
      Adapters.f(Adapters.b(Adapters.a(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.storeOrderIds2)
    }
  }
}
