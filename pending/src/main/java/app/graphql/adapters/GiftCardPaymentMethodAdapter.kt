/*
 * Writes a gift-card payment-method request input as JSON: one field name, then its nested value,
 * which OrderTotalInputAdapter2 serializes through an obj() wrapper. Reading is refused, because
 * this type only goes out in a request.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderTotalInputAdapter2
import app.graphql2.GiftCardPaymentMethodData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import json.JsonReader
import json.JsonWriter

object GiftCardPaymentMethodAdapter : Adapter<GiftCardPaymentMethodData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardPaymentMethodData {
        // Any attempt to parse this type from a response fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardPaymentMethodData) {
        writer.name("getGiftCardOrdersPaymentMethod")
        OrderTotalInputAdapter2.obj().toJson(writer, customScalarAdapters, value.getGiftCardOrdersPaymentMethod)
    }

}
