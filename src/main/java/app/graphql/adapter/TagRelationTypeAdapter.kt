/*
 * Converts TagRelationType to and from its raw JSON string: decoding reads one string token and
 * calls fromRawValue, and encoding writes rawValue.
 */
package app.graphql.adapter

import app.graphql.types.TagRelationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagRelationTypeAdapter: Adapter<TagRelationType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagRelationType {
        // The !! turns a null string token into a NullPointerException before fromRawValue is
        // reached.
        return TagRelationType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagRelationType) {
        writer.value(value.rawValue)
    }
}
