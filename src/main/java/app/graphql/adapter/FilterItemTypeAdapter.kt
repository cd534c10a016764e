/*
 * Reads and writes FilterItemType as a plain JSON string, decoding with fromRawValue and encoding
 * with rawValue, with no object or array wrapping.
 */
package app.graphql.adapter

import app.graphql.types.FilterItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterItemTypeAdapter : Adapter<FilterItemType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FilterItemType {
        // The !! turns a JSON null into a NullPointerException rather than a null FilterItemType,
        // so a nullable field needs a nullable() wrapper around this adapter.
        return FilterItemType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterItemType,
    ) {
        writer.value(value.rawValue)
    }
}
