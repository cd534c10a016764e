/*
 * Writes the order variable of OrderCreateMutation, delegating its fields to CheckoutInputAdapter;
 * decoding these variables throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.CheckoutInputAdapter
import app.graphql2.OrderCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderCreateMutationVariablesAdapter : Adapter<OrderCreateMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCreateMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCreateMutation) {
        writer.name("order")
        // obj() adds the begin-object and end-object around whatever CheckoutInputAdapter writes,
        // which nests the checkout fields under order.
        CheckoutInputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
    }
}
