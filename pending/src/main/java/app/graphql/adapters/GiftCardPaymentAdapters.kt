/*
 * Converts the gift card payment-methods query response between JSON and its data classes. The
 * outer adapter reads a single list field and hands each non-null element to the per-item adapter
 * through a buffered object wrapper. The per-item adapter reads __typename, rewinds that buffered
 * object and lets the shared payment-method adapter read the fragment fields from the same object.
 * Writing mirrors this by emitting __typename and then the fragment fields into one flat object.
 */
package app.graphql.adapters

import app.graphql2.GiftCardPaymentMethodsQuery
import app.order.PaymentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonReader
import json.JsonWriter

object GiftCardPaymentAdapters {
    object GiftCardPaymentMethodsAdapter : Adapter<GiftCardPaymentMethodsQuery.Data> {
        /**
         * Each name's position here is the index selectName returns, so it must match the when
         * branch below.
         */
        val RESPONSE_NAMES = listOf("getGiftCardOrderPaymentMethods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardPaymentMethodsQuery.Data {
            var _giftCardOrderPaymentMethods: List<GiftCardPaymentMethodsQuery.GiftCardPaymentMethod?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element in memory, which PaymentMethodTypeAdapter
                    // needs before it can rewind; nullable() allows null entries, while the list
                    // itself has no nullable wrapper.
                    0 -> _giftCardOrderPaymentMethods =
                            PaymentMethodTypeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if the response had no getGiftCardOrderPaymentMethods
            // field, because the list is required in Data.
            return GiftCardPaymentMethodsQuery.Data(
                    giftCardOrderPaymentMethods = _giftCardOrderPaymentMethods!!)
        }


        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: GiftCardPaymentMethodsQuery.Data) {
            writer.name("getGiftCardOrderPaymentMethods")
            PaymentMethodTypeAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters,
                    value.giftCardOrderPaymentMethods)
        }
    }

    object PaymentMethodTypeAdapter : Adapter<GiftCardPaymentMethodsQuery.GiftCardPaymentMethod> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
        ): GiftCardPaymentMethodsQuery.GiftCardPaymentMethod {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Second pass over the same buffered object; without the rewind this adapter would
            // start after the fields the loop above already consumed.
            val _paymentMethodFields = PaymentAdapters.PaymentMethodAdapter.fromJson(reader, customScalarAdapters)

            return GiftCardPaymentMethodsQuery.GiftCardPaymentMethod(
                    _typename!!,
                    _paymentMethodFields
            )
        }


        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GiftCardPaymentMethodsQuery.GiftCardPaymentMethod,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment fields go into the same object as __typename, under no nested key, so
            // fromJson can later read both from one flat object.
            PaymentAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFields)
        }
    }
}
