package app.graphql.adapter

import app.graphql.types.GroupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Sends a group id together with its deleted flag, both always written.
 */
object GroupAdapter : Adapter<GroupInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupInput {
        // Input objects are never read from responses, so decoding one always fails.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupInput) {
        writer.E("groupId")
        Adapters.a.toJson(writer, customScalarAdapters, value.groupIdValue)
        writer.E("deleted")
        Adapters.f.toJson(writer, customScalarAdapters, value.isDeletedFlag)
    }
}
