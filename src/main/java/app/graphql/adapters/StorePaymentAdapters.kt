/*
 * Converts the store payment-methods query response between JSON and its model objects. The
 * top-level adapter reads a required list of method objects. Each method reads its __typename,
 * rewinds, and lets PaymentAdapters.PaymentMethodAdapter read the whole object into a nested
 * fields value. Both call sites wrap the element adapter in obj(true), which buffers each element
 * so the rewind can replay it.
 */
package app.graphql.adapters

import app.graphql2.GetStorePaymentMethodsQuery
import app.order.PaymentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StorePaymentAdapters {
    
    object StorePaymentMethodsAdapter : Adapter<GetStorePaymentMethodsQuery.Data> {
        val RESPONSE_NAMES = listOf("getStoreOrderPaymentMethods")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStorePaymentMethodsQuery.Data {
            var getStoreOrderPaymentMethods: List<GetStorePaymentMethodsQuery.GetStoreOrderPaymentMethod>? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list has no nullable() wrapper, and the result is asserted with !!
                    // below. A response lacking getStoreOrderPaymentMethods therefore fails with
                    // NullPointerException, and if the key repeats the last list wins.
                    0 -> getStoreOrderPaymentMethods = PaymentMethodAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetStorePaymentMethodsQuery.Data(
                getStoreOrderPaymentMethods = getStoreOrderPaymentMethods!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStorePaymentMethodsQuery.Data) {
            writer.name("getStoreOrderPaymentMethods")
            // Elements are written through a nullable wrapper, which accepts the model's non-null
            // elements and writes each as an object. The list itself is written without a nullable
            // wrapper.
            PaymentMethodAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.getStoreOrderPaymentMethods)
        }
    }
    
    object PaymentMethodAdapter : Adapter<GetStorePaymentMethodsQuery.GetStoreOrderPaymentMethod> {
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStorePaymentMethodsQuery.GetStoreOrderPaymentMethod {
            var typename: String? = null
            
            while (true) {
                // Only __typename is captured; any other key is skipped here and picked up by the
                // shared adapter after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered element, so the shared payment-method adapter
            // reads all keys, including the __typename consumed above.
            reader.rewind()
            val paymentMethodFields = PaymentAdapters.PaymentMethodAdapter.fromJson(reader, customScalarAdapters)

            return GetStorePaymentMethodsQuery.GetStoreOrderPaymentMethod(
                __typename = typename!!,
                paymentMethodFields = paymentMethodFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStorePaymentMethodsQuery.GetStoreOrderPaymentMethod) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes this call, so the payment-method fields are written into the same
            // object right after __typename.
            PaymentAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFields)
        }
    }
}
