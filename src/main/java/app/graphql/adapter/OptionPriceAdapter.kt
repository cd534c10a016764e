/*
 * Serializes an OrderItemOptionInput as a required optionId string plus an optional price, for
 * request variables only. The caller opens and closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.types.OrderItemOptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionPriceAdapter : Adapter<OrderItemOptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemOptionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItemOptionInput) {
        writer.name("optionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
        // price is sent only when Present, and NullableAnyAdapter then writes whatever
        // JSON-compatible value it holds. So Present(null) yields "price": null, while Absent
        // yields no key at all.
        if (value.price is Optional.Present) {
            writer.name("price")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.price)
        }
    }
}
