/*
 * Writes a StoreOrderProductsRefundInput with storeOrderSetId always present and the two lists
 * added only when their Optional is Present. Reading throws because the type is write-only.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderProductsRefundInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreOrderInputAdapter : Adapter<StoreOrderProductsRefundInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderProductsRefundInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreOrderProductsRefundInput
  ) {
    writer.name("storeOrderSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetId)
    if (value.storeOrderItems is Optional.Present) {
      writer.name("storeOrderItems")
      // The chain nests inside out: each item may be null or an object from OrderItemInputAdapter,
      // and the list itself may be null, so Present(listOf(null)) writes [null].
      OrderItemInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.storeOrderItems)
    }
    if (value.storeOrderIds is Optional.Present) {
      writer.name("storeOrderIds")
      // Same shape for plain strings: Present(null) writes null and Present(listOf("a", null))
      // writes ["a",null].
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.storeOrderIds)
    }
  }
}
