/*
 * Reads and writes the PaymentMethodsQuery result. PaymentMethodsDataAdapter handles the
 * getOrderPaymentMethods list, and PaymentMethodItemAdapter handles each entry. Each entry is
 * buffered so PaymentMethodItemAdapter can take __typename, rewind, and then let
 * PaymentMethodAdapter read the shared payment method fields from the same object.
 */
package app.graphql.adapters

import app.graphql2.PaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.order.PaymentAdapters.PaymentMethodAdapter
import java.io.IOException

object PaymentMethodsAdapters {
    object PaymentMethodsDataAdapter : Adapter<PaymentMethodsQuery.PaymentMethodsData> {
        val RESPONSE_NAMES = listOf("getOrderPaymentMethods")
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodsQuery.PaymentMethodsData {
            // The list is required, so if the key never appears the !! below throws
            // NullPointerException.
            var _paymentMethods: List<PaymentMethodsQuery.PaymentMethod>? = null
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(true) buffers each entry, and the rewind in PaymentMethodItemAdapter
                    // depends on that. Neither the list nor its elements accept JSON null here.
                    _paymentMethods = PaymentMethodItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                else -> return PaymentMethodsQuery.PaymentMethodsData(
                    _paymentMethods!!
                )
            }
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodsQuery.PaymentMethodsData) {
            writer.name("getOrderPaymentMethods")
            // Written as a list of nullable entries, each with __typename first and then the
            // payment method fields.
            PaymentMethodItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.getOrderPaymentMethods)
        }
    }
    object PaymentMethodItemAdapter : Adapter<PaymentMethodsQuery.PaymentMethod> {
        val RESPONSE_NAMES = listOf("__typename")
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodsQuery.PaymentMethod {
            var _typename: String? = null
            // Only __typename is matched here, and other keys in the entry are left for
            // PaymentMethodAdapter.
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }

            // Returns to the start of the buffered entry so PaymentMethodAdapter sees every key,
            // including those passed over while looking for __typename.
            reader.rewind()
            val paymentMethodFields = PaymentMethodAdapter.fromJson(reader, customScalarAdapters)
            return PaymentMethodsQuery.PaymentMethod(
                __typename = _typename!!,
                paymentMethodFields = paymentMethodFields
            )
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodsQuery.PaymentMethod) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // PaymentMethodAdapter writes into the same open object, so its fields sit beside
            // __typename.
            PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFields)
        }
    }
}
