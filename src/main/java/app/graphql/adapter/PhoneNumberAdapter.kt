/*
 * Converts TagStatus to and from a JSON string. It reads through TagStatus.fromRawValue and writes
 * the rawValue property.
 */
package app.graphql.adapter

import app.graphql.types.TagStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneNumberAdapter : Adapter<TagStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagStatus {
        // A JSON null token fails at the !! with NullPointerException before fromRawValue is
        // called.
        val rawValue = reader.nextString()!!
        return TagStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagStatus) {
        writer.value(value.rawValue)
    }
}
