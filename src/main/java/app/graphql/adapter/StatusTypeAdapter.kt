package app.graphql.adapter

import app.graphql.types.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the StatusType enum to and from its raw string value in JSON.
 */
object StatusTypeAdapter : Adapter<StatusType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusType =
        StatusType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusType) {
        writer.value(value.rawValue)
    }
}
