/*
 * Writes an OrderFulfillmentInput as GraphQL input JSON and throws if asked to read one. The
 * required type is written through OrderFulfillmentTypeEnumAdapter, followed by id only when it is
 * Optional.Present.
 */
package app.graphql.adapter

import app.graphql.types.OrderFulfillmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object TypeIdInputAdapter : Adapter<OrderFulfillmentInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFulfillmentInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFulfillmentInput) {
        // type is written on every call, ahead of the optional id.
        writer.name("type")
        OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)

        // An Absent id omits the key. Present(null) writes "id": null, because
        // NullableStringAdapter accepts a null string.
        if(value.id is Optional.Present){
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
    }
}
