/*
 * Apollo adapter that converts ProviderPriorityType to and from its JSON string form. Reading
 * takes the next string and resolves it through fromRawValue, and writing emits the value's
 * rawValue, so both directions use the same raw string.
 */
package app.graphql.adapter

import app.graphql.types.ProviderPriorityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProviderPriorityTypeAdapter : Adapter<ProviderPriorityType> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderPriorityType {
        // The !! throws NullPointerException if the reader returns null, so this field must arrive
        // as a non-null string.
        val rawValue = reader.nextString()!!
        return ProviderPriorityType.fromRawValue(rawValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderPriorityType) {
        writer.value(value.rawValue)
    }
}
