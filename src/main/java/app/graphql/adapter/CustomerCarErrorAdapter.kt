/*
 * Adapts the CustomerCarError enum for JSON: a string read from the reader is mapped with
 * fromRawValue, and writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CustomerCarError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCarErrorAdapter : Adapter<CustomerCarError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCarError {
        // The !! raises a NullPointerException if nextString returns null.
        val rawValue = reader.nextString()!!
        return CustomerCarError.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCarError) {
        writer.value(value.rawValue)
    }
}
