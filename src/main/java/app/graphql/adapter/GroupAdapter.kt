/*
 * Writes a group input, imported here under the alias GroupInput, as its groupId string and
 * deleted boolean inside an object the caller opens and closes. It cannot be read back from JSON.
 */
package app.graphql.adapter

import app.graphql.types.UserGroupsFields as GroupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupAdapter : Adapter<GroupInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupInput) {
        writer.name("groupId")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("deleted")
        // deleted is always written as JSON true or false and is never omitted, because
        // BooleanAdapter takes a plain non-optional value.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
    }
}
