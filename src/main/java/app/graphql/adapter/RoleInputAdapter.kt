/*
 * Writes a RoleInput as JSON name/value pairs inside an object the caller opens, in the order id,
 * name, description, permissions. name is always written, and the other three only when their
 * Optional is Present. fromJson throws because the type is only sent.
 */
package app.graphql.adapter

import app.graphql.types.RoleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoleInputAdapter : Adapter<RoleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.id)
        }

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        if (value.description is Optional.Present) {
            writer.name("description")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.description)
        }

        if (value.permissions is Optional.Present) {
            writer.name("permissions")
            // Each permission is written as its own object through PermissionInputAdapter inside a
            // JSON array; an Absent list leaves out the key, while a Present empty list writes [].
            PermissionInputAdapter.obj().list().optional()
                .toJson(writer, customScalarAdapters, value.permissions)
        }
    }
}
