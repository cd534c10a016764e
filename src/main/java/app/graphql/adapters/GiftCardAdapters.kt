/*
 * Reads and writes the result of GetGiftCardsPaymentMethodsQuery, which is a list of payment
 * methods in which any element may be null. Each element is decoded in two passes over the same
 * JSON object. The first pass picks out __typename, and the reader is then rewound so
 * PaymentAdapters.PaymentMethodAdapter can read the whole object as PaymentMethodFields. That
 * rewind relies on the element adapter being wrapped with obj(true), which buffers the object
 * before handing it over, as both uses here do.
 */
package app.graphql.adapters

import app.graphql2.GetGiftCardsPaymentMethodsQuery
import app.order.PaymentAdapters
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for GetGiftCardsPaymentMethodsQuery result data.
 */
object GiftCardAdapters {

    object GiftCardPaymentMethodsAdapter : Adapter<GetGiftCardsPaymentMethodsQuery.Data> {
        val responseNames = listOf("getGiftCardOrderPaymentMethods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsPaymentMethodsQuery.Data {
            var getGiftCardOrderPaymentMethods: List<GetGiftCardsPaymentMethodsQuery.GetGiftCardOrderPaymentMethod?>? = null
            // If getGiftCardOrderPaymentMethods is missing, the variable stays null and the !! in
            // the return statement throws. A null element inside the list is accepted because of
            // nullable().
            while (reader.selectName(responseNames) == 0) {
                getGiftCardOrderPaymentMethods = GiftCardOrderAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)
            }
            return GetGiftCardsPaymentMethodsQuery.Data(
                getGiftCardOrderPaymentMethods = getGiftCardOrderPaymentMethods!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardsPaymentMethodsQuery.Data) {
            writer.name("getGiftCardOrderPaymentMethods")
            GiftCardOrderAdapter.obj(true).nullable().list()
                .toJson(writer, customScalarAdapters, value.getGiftCardOrderPaymentMethods)
        }
    }

    object GiftCardOrderAdapter : Adapter<GetGiftCardsPaymentMethodsQuery.GetGiftCardOrderPaymentMethod> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsPaymentMethodsQuery.GetGiftCardOrderPaymentMethod {
            var __typename: String? = null
            // Only __typename is picked up in this pass, and the fragment's own fields are read
            // after the rewind.
            while (reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Go back to the start of the object so the fragment adapter reads it whole
            reader.rewind()
            val paymentMethodFragment: PaymentMethodFields = PaymentAdapters.PaymentMethodAdapter.fromJson(reader, customScalarAdapters)
            return GetGiftCardsPaymentMethodsQuery.GetGiftCardOrderPaymentMethod(
                __typename = __typename!!,
                paymentMethodFields = paymentMethodFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardsPaymentMethodsQuery.GetGiftCardOrderPaymentMethod) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No new object is opened between the two calls, so the fragment writes its fields
            // into the same object, after __typename.
            PaymentAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFields)
        }
    }
}
