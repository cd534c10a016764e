/*
 * Serializes the orderPaymentMethodsInput variable of PaymentMethodsQuery; fromJson always throws
 * because the value is only ever written.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderTotalInputAdapter
import app.graphql2.PaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrderPaymentMethodsInputAdapter: Adapter<PaymentMethodsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodsQuery) {
        // The key is always written, and obj() has no nullable wrapper, so OrderTotalInputAdapter
        // always writes this value as an object.
        writer.name("orderPaymentMethodsInput")
        OrderTotalInputAdapter.obj().toJson(writer, customScalarAdapters, value.orderPaymentMethodsInput)
    }
}
