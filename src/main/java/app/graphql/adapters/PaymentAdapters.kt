/*
 * Parses and writes the response data of GetCreditsPaymentMethodsQuery: a required list of payment
 * methods, each holding its __typename plus fragment fields read by the fragment adapter from
 * app.order. CreditsPaymentMethodsAdapter wraps each element in obj(true) so PaymentMethodAdapter
 * can rewind the reader and read the same object twice, first for __typename and then for the
 * fragment. The import alias keeps the fragment's PaymentMethodAdapter apart from the
 * PaymentMethodAdapter declared in this object.
 */
package app.graphql.adapters

import app.graphql2.GetCreditsPaymentMethodsQuery
import app.order.PaymentAdapters as PaymentMethodFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAdapters {
    object CreditsPaymentMethodsAdapter: Adapter<GetCreditsPaymentMethodsQuery.Data> {
        val responseNames = listOf(
            "getCreditsPaymentMethods",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCreditsPaymentMethodsQuery.Data {
            // A missing getCreditsPaymentMethods key leaves this null, and the !! below then
            // throws NullPointerException; elements may be null but the list itself may not, since
            // the chain has no outer nullable().
            var __creditsPaymentMethods: List<GetCreditsPaymentMethodsQuery.GetCreditsPaymentMethod?>? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __creditsPaymentMethods = PaymentMethodAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCreditsPaymentMethodsQuery.Data(
                getCreditsPaymentMethods = __creditsPaymentMethods!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCreditsPaymentMethodsQuery.Data
        ) {
            writer.name("getCreditsPaymentMethods")
            PaymentMethodAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters,value.getCreditsPaymentMethods)
        }
    }

    object PaymentMethodAdapter: Adapter<GetCreditsPaymentMethodsQuery.GetCreditsPaymentMethod> {
        val responseNames = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCreditsPaymentMethodsQuery.GetCreditsPaymentMethod {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // The fragment reader starts again at the beginning of the object, so it meets
            // __typename again alongside its own fields; the result keeps the typename from the
            // loop plus the fragment data.
            val paymentMethodFields = PaymentMethodFieldsAdapters.PaymentMethodAdapter.fromJson(reader, customScalarAdapters)

            return GetCreditsPaymentMethodsQuery.GetCreditsPaymentMethod(
                __typename = __typename!!,
                paymentMethodFields = paymentMethodFields,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCreditsPaymentMethodsQuery.GetCreditsPaymentMethod
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,value.__typename)
            // Fragment fields go into the same object right after __typename, so the written
            // output is flat rather than nested.
            PaymentMethodFieldsAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFields)
        }
    }
}
