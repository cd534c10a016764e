/*
 * Reads and writes the customerSaveCarLite mutation result. The data adapter handles the top-level
 * customerSaveCarLite key and delegates its object, via obj(), to the result adapter, which
 * collects a single error and a list of errors with CustomerCarErrorAdapter. Each fromJson loops
 * on selectName, storing whatever listed keys arrive and returning when none remain, so absent
 * keys give null fields. Each toJson writes every key unconditionally and emits JSON null for null
 * values.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerCarErrorAdapter
import app.graphql.types.CustomerCarError
import app.graphql2.CustomerSaveCarMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveCarAdapters {

    object SaveCarResultAdapter: Adapter<CustomerSaveCarMutation.CustomerSaveCarLite> {
        val RESPONSE_KEYS = listOf(
            "error",
            "errors"
        )

        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): CustomerSaveCarMutation.CustomerSaveCarLite {
            // Both start null so that a response carrying only one of error or errors still builds
            // a result. For example, {"errors": []} gives error = null and an empty errors list.
            var errorValue: CustomerCarError? = null
            var errorsValue: List<CustomerCarError>? = null
            while (true) {
                // A key seen twice overwrites the earlier value. Reading stops at the first
                // selectName result that is neither 0 nor 1.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> errorValue = CustomerCarErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The list itself may be null, but each entry is read by CustomerCarErrorAdapter
                    // without a null wrapper, so a null entry fails.
                    1 -> errorsValue = CustomerCarErrorAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> return CustomerSaveCarMutation.CustomerSaveCarLite(
                            error = errorValue,
                            errors = errorsValue
                    )
                }
            }
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CustomerSaveCarMutation.CustomerSaveCarLite
        ) {
            // Keys are written in the same order as RESPONSE_KEYS and without object braces, which
            // the caller's obj() wrapper supplies.
            writer.name("error")
            CustomerCarErrorAdapter.nullable()
                    .toJson(writer, customScalarAdapters, value.error)
            writer.name("errors")
            CustomerCarErrorAdapter.list().nullable()
                    .toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object CustomerSaveCarLiteAdapter: Adapter<CustomerSaveCarMutation.CustomerSaveCarData> {
        val RESPONSE_KEYS = listOf(
            "customerSaveCarLite"
        )

        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): CustomerSaveCarMutation.CustomerSaveCarData {
            // Stays null when customerSaveCarLite is missing or JSON null, so callers can receive
            // a Data with no result.
            var catResult: CustomerSaveCarMutation.CustomerSaveCarLite? = null
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> catResult = SaveCarResultAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> return CustomerSaveCarMutation.CustomerSaveCarData(
                            customerSaveCarLite = catResult
                    )
                }
            }
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CustomerSaveCarMutation.CustomerSaveCarData
        ) {
            writer.name("customerSaveCarLite")
            // Uses the same obj().nullable() wrapping as fromJson, so the written shape is what
            // fromJson expects: an object or null under customerSaveCarLite.
            SaveCarResultAdapter.obj().nullable()
                    .toJson(writer, customScalarAdapters, value.customerSaveCarLite)
        }

    }
}
