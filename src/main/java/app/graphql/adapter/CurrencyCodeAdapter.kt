/*
 * Maps OrderCreateError to and from a JSON string. It parses through OrderCreateError.fromRawValue
 * and writes the rawValue property back out.
 */
package app.graphql.adapter

import app.graphql.types.OrderCreateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyCodeAdapter : Adapter<OrderCreateError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCreateError {
        // The !! turns a JSON null token into a NullPointerException instead of passing null to
        // fromRawValue.
        val rawValue = reader.nextString()!!
        return OrderCreateError.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCreateError) {
        writer.value(value.rawValue)
    }
}
