/*
 * Reads a PaymentGateway from a JSON string through PaymentGateway.fromRawValue, and writes one
 * back as its rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.PaymentGateway
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifierAdapter : Adapter<PaymentGateway> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGateway {
        // If the token is JSON null, nextString() yields null and !! throws NullPointerException.
        val rawValue = reader.nextString()!!
        return PaymentGateway.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGateway) {
        writer.value(value.rawValue)
    }
}
