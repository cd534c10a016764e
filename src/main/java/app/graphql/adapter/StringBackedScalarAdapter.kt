/*
 * Converts PaymentStatusName to and from JSON: fromJson reads a string and maps it with
 * PaymentStatusName.safeValueOf, and toJson writes rawValue as a string.
 */
package app.graphql.adapter

import app.graphql.types.PaymentStatusName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringBackedScalarAdapter : Adapter<PaymentStatusName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentStatusName {
        // The !! turns a JSON null into a NullPointerException before any mapping happens.
        val rawValue = reader.nextString()!!
        return PaymentStatusName.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentStatusName) {
        writer.value(value.rawValue)
    }
}
