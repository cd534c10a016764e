/*
 * Reads OrderSetSource from a JSON string through fromRawValue and writes it back as rawValue, so
 * both directions share the same raw text.
 */
package app.graphql.adapter

import app.graphql.types.OrderSetSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSetSourceAdapter : Adapter<OrderSetSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetSource {
        // A JSON null throws NullPointerException at the !! here, before fromRawValue is called.
        val rawValue = reader.nextString()!!
        return OrderSetSource.fromRawValue(rawValue)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetSource) {
        writer.value(value.rawValue)
    }
}
