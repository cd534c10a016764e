/*
 * Converts CustomerCardTokenSaveError to and from its raw string form. It writes rawValue on
 * output and maps a read string back through fromRawValue, so unlike the input adapters it works
 * in both directions.
 */
package app.graphql.adapter

import app.graphql.types.CustomerCardTokenSaveError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawStringAdapter : Adapter<CustomerCardTokenSaveError> {
    /**
     * The !! throws if the reader yields null instead of a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardTokenSaveError =
        CustomerCardTokenSaveError.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCardTokenSaveError) {
        writer.value(value.rawValue)
    }
}
