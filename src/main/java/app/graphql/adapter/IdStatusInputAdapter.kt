/*
 * Writes the two required fields of a PaymentProviderAdminInput, id then status, as bare
 * name/value pairs for an enclosing input object, and rejects decoding since the type is only
 * sent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.PaymentProviderAdminInput

object IdStatusInputAdapter : Adapter<PaymentProviderAdminInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProviderAdminInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentProviderAdminInput,
    ) {
        // Both fields are required, so neither is guarded by a presence check and both are written
        // on every call.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        DateTimeScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
