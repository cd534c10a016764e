package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter
import app.graphql.types.OrderItemsRefundInput

/**
 * Write-only adapter for a refund input; reading it back from JSON is unsupported.
 */
object OrderSetInputAdapter2 : Adapter<OrderItemsRefundInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemsRefundInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderItemsRefundInput,
    ) {
        writer.name("orderSetId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.orderSetIdValue)
        // Omitted when absent so the field is left unset, while Present(null) sends an explicit
        // null list.
        if (value.orderItemsValue is Optional.Present) {
            writer.name("orderItems")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(LineItemInputAdapter)))).toJson(writer, customScalarAdapters, value.orderItemsValue)
        }
    }
}
