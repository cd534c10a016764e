/*
 * Serializes an OrderItemsRefundInput. orderSetId is written unconditionally, and orderItems only
 * when its Optional is Present. Parsing this input type is refused with IllegalStateException.
 */
package app.graphql.adapter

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
import app.graphql.types.OrderItemsRefundInput

object OrderItemsRefundInputAdapter : Adapter<OrderItemsRefundInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemsRefundInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderItemsRefundInput,
    ) {
        writer.name("orderSetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
        if (value.orderItems is Optional.Present) {
            writer.name("orderItems")
            // The chain writes a JSON array whose elements are objects written by
            // LineItemInputAdapter. It has no nullable() step, so neither the list nor its
            // elements pass through a null-writing adapter. Example: Present(listOf(a)) writes
            // "orderItems": [ {…} ].
            LineItemInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.orderItems)
        }
    }
}
