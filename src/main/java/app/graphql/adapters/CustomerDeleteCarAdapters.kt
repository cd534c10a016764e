/*
 * Reads and writes the delete-car mutation response. The outer adapter reads the
 * customerDeleteCarLite field and passes its object to CustomerDeleteCarLiteAdapter. That object
 * holds an optional single error and an optional list of errors, both parsed by
 * CustomerCarErrorAdapter. Because no field is asserted, a response missing every field still
 * produces a model filled with nulls.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerCarErrorAdapter
import app.graphql.types.CustomerCarError
import app.graphql2.CustomerDeleteCarMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerDeleteCarAdapters {
    object CustomerDeleteCarAdapter : Adapter<CustomerDeleteCarMutation.Data> {
        /**
         * The single entry sits at index 0, the only branch fromJson handles.
         */
        val responseNames = listOf("customerDeleteCarLite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteCarMutation.Data {
            var _customerDeleteCarLite: CustomerDeleteCarMutation.CustomerDeleteCarLite? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() consumes the object's braces before the inner adapter reads field
                    // names, and nullable() turns a JSON null into a null result.
                    0 -> _customerDeleteCarLite = CustomerDeleteCarLiteAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            return CustomerDeleteCarMutation.Data(
                customerDeleteCarLite = _customerDeleteCarLite
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDeleteCarMutation.Data) {
            writer.name("customerDeleteCarLite")
            CustomerDeleteCarLiteAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.customerDeleteCarLite
            )
        }
    }

    object CustomerDeleteCarLiteAdapter : Adapter<CustomerDeleteCarMutation.CustomerDeleteCarLite> {
        /**
         * Index 0 is error and index 1 is errors, matching the when branches in fromJson.
         */
        val responseNames = listOf("error", "errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerDeleteCarMutation.CustomerDeleteCarLite {
            var _error: CustomerCarError? = null
            var _errors: List<CustomerCarError>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _error = CustomerCarErrorAdapter.nullable().fromJson(reader, customScalarAdapters)

                    // list() reads a JSON array element by element. nullable() covers the whole
                    // list, so a null array gives null, while each element still goes through the
                    // non-null error adapter.
                    1 -> _errors = CustomerCarErrorAdapter.list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Neither field is asserted, so an object with neither error nor errors yields a model
            // with both null.
            return CustomerDeleteCarMutation.CustomerDeleteCarLite(
                error = _error,
                errors = _errors
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerDeleteCarMutation.CustomerDeleteCarLite
        ) {
            writer.name("error")
            CustomerCarErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            // error is always written before errors, whatever order they were read in.
            CustomerCarErrorAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
