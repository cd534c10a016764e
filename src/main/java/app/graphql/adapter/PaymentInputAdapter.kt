/*
 * Serializes AddCreditsForCustomersInput as GraphQL input JSON, and the reverse direction throws.
 * No field is Optional, so every toJson call writes all five keys in the order below. They go
 * inside an object that the caller opens and closes.
 */
package app.graphql.adapter

import app.graphql.types.AddCreditsForCustomersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentInputAdapter : Adapter<AddCreditsForCustomersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCreditsForCustomersInput {
        // Throws IllegalStateException on any call, so this adapter must only be used for outgoing
        // variables.
        error("Input type used in output position")
    }

    /**
     * Object expected structure:
     * amount
     * currencyId: String!
     * fileUrl: String!
     * operationType
     * justSync: Boolean!
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCreditsForCustomersInput) {
        writer.name("amount")
        // amount is sent as a JSON number rather than a string, so its precision is whatever a
        // Double holds.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("currencyId")
        StringAdapter.toJson(writer, customScalarAdapters,  value.currencyId)

        writer.name("fileUrl")
        StringAdapter.toJson(writer, customScalarAdapters,  value.fileUrl)

        writer.name("operationType")
        // operationType is written through UpdateCofeCreditsTransactionTypeAdapter, not as a plain string.
        UpdateCofeCreditsTransactionTypeAdapter.toJson(writer, customScalarAdapters,  value.operationType)

        writer.name("justSync")
        // justSync is required and goes out as a JSON true or false on every call.
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.justSync)
    }
}
