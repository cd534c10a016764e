/*
 * Parses and writes the response of GetPaymentMethodsQuery: Data reads the optional
 * getPaymentMethods list, and PaymentMethodTypenameAdapter reads each element in two passes, first
 * its __typename and then, after rewinding, the payment method fragment through
 * PaymentAdapters.PaymentMethodAdapter. The rewind works because Data wraps the element adapter in
 * obj(true), which buffers each object before it is read, so that wrapper must stay wherever this
 * element adapter is used.
 */
package app.graphql.adapters

import app.graphql2.GetPaymentMethodsQuery
import app.order.PaymentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * GraphQL response adapters for payment method queries.
 */
object GetPaymentMethodsQueryResponseAdapter {
    /** Adapter for the [GetPaymentMethodsQuery.Data] object. */
    object Data : Adapter<GetPaymentMethodsQuery.Data> {
        /**
         * Index 0 of this list is the only value the when branch in fromJson handles.
         */
        val RESPONSE_NAMES: List<String> = listOf("getPaymentMethods")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetPaymentMethodsQuery.Data {
            var _getPaymentMethods: List<GetPaymentMethodsQuery.GetPaymentMethod?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each of its elements may be JSON null; obj(true) buffers
                    // every element object so its adapter can rewind.
                    0 ->
                        _getPaymentMethods =
                            PaymentMethodTypenameAdapter
                                .obj(true)
                                .nullable()
                                .list()
                                .nullable()
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // A missing field leaves getPaymentMethods null instead of failing.
            return GetPaymentMethodsQuery.Data(
                getPaymentMethods = _getPaymentMethods,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPaymentMethodsQuery.Data,
        ) {
            writer.name("getPaymentMethods")
            PaymentMethodTypenameAdapter
                .obj(true)
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.getPaymentMethods)
        }
    }

    /** Adapter for the [GetPaymentMethodsQuery.GetPaymentMethod] object. */
    object PaymentMethodTypenameAdapter : Adapter<GetPaymentMethodsQuery.GetPaymentMethod> {
        /**
         * Only __typename is selected in the first pass; the other fields are left for the
         * fragment read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetPaymentMethodsQuery.GetPaymentMethod {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _typename =
                            StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )

                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()
            val _paymentMethodFields =
                PaymentAdapters.PaymentMethodAdapter
                    .fromJson(reader, customScalarAdapters)

            // __typename is required: without it !! throws NullPointerException, after the
            // fragment has already been parsed.
            return GetPaymentMethodsQuery.GetPaymentMethod(
                __typename = _typename!!,
                paymentMethodFields = _paymentMethodFields,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPaymentMethodsQuery.GetPaymentMethod,
        ) {
            // Writes __typename and then lets the fragment adapter add its fields to the same
            // object, which obj(true) in Data opens and closes.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PaymentAdapters.PaymentMethodAdapter.toJson(
                writer,
                customScalarAdapters,
                value.paymentMethodFields,
            )
        }
    }
}
