/*
 * Parses and writes the response data of CustomerUpdateMutation. CustomerUpdateRootAdapter reads
 * the top-level "customerUpdate" field and hands the nested object to CustomerUpdateResultAdapter,
 * which collects an optional single "error" and an optional "errors" list through
 * CustomerUpdateErrorAdapter. Each fromJson loops on selectName until it returns an index with no
 * matching branch, so keys may arrive in any order. toJson writes them back in the fixed list
 * order.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerUpdateErrorAdapter
import app.graphql.types.CustomerUpdateError
import app.graphql2.CustomerUpdateMutation
import app.graphql2.CustomerUpdateMutation.CustomerUpdate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerUpdateMutationResponseAdapter {
    object CustomerUpdateRootAdapter :
        Adapter<CustomerUpdateMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CustomerUpdateMutation.Data {
            // Stays null if the key never appears, and the !! below then throws
            // NullPointerException, so a response without customerUpdate is rejected rather than
            // turned into an empty Data.
            var _customerUpdate: CustomerUpdate? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter in the object's begin and end calls, so
                    // CustomerUpdateResultAdapter only sees the fields inside.
                    0 ->
                        _customerUpdate =
                            CustomerUpdateResultAdapter
                                .obj()
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return CustomerUpdateMutation.Data(
                customerUpdate = _customerUpdate!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerUpdateMutation.Data,
        ) {
            writer.name("customerUpdate")
            CustomerUpdateResultAdapter
                .obj()
                .toJson(writer, customScalarAdapters, value.customerUpdate)
        }

        val RESPONSE_NAMES: List<String> = listOf("customerUpdate")
    }

    object CustomerUpdateResultAdapter : Adapter<CustomerUpdate> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CustomerUpdate {
            // Both fields are optional: a missing key and an explicit JSON null both leave the
            // value null.
            var error: CustomerUpdateError? = null
            var errors: List<CustomerUpdateError>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> error = CustomerUpdateErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // errors is a nullable list of non-null elements, because list() is applied
                    // before nullable() and only the list itself may be null.
                    1 ->
                        errors =
                            CustomerUpdateErrorAdapter.list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return CustomerUpdate(
                error = error,
                errors = errors,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerUpdate,
        ) {
            writer.name("error")
            CustomerUpdateErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            CustomerUpdateErrorAdapter
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * Positions 0 and 1 map to error and errors in the when above, so reordering this list
         * without changing the branches would swap them.
         */
        val RESPONSE_NAMES: List<String> = listOf("error", "errors")
    }
}
