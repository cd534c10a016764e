/*
 * Adapts the CustomerOrderRange enum for Apollo: a JSON string is turned into the enum with
 * safeValueOf, and the enum is written back as its rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CustomerOrderRange
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An adapter for the Enum type [CustomerOrderRange]
 */
object CustomerOrderRangeAdapter : Adapter<CustomerOrderRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderRange {
        val rawValue = reader.nextString()!!
        // This is the one enum adapter here that resolves the string with safeValueOf rather than
        // fromRawValue.
        return CustomerOrderRange.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerOrderRange
    ) {
        writer.value(value.rawValue)
    }
}
