package app.graphql.adapter

import app.graphql.types.OrderItemOptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes the option id always and the price only when one was supplied.
 */
object OptionPriceAdapter : Adapter<OrderItemOptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemOptionInput {
        // Input objects only flow into requests, so decoding one is treated as a wiring error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItemOptionInput) {
        writer.E("optionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.optionIdValue)
        // Skipping an absent price keeps the key out of the request rather than sending null.
        if (value.priceValue is Optional.Present) {
            writer.E("price")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.priceValue)
        }
    }
}
