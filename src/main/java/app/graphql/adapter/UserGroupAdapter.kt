/*
 * Serializes a GroupInput into JSON name/value pairs for a GraphQL input, and refuses to parse
 * one. Only name is written on every call. id, description, nestedGroups and roles appear only
 * when Optional.Present, each skipped completely when Absent. nestedGroups and roles are both
 * written as nullable arrays of objects, each filled by its own element adapter.
 */
package app.graphql.adapter

import app.graphql.adapter.GroupDeletedInputAdapter as NestedGroupAdapter
import app.graphql.adapter.RoleAssignmentInputAdapter as RoleAdapter
import app.graphql.types.GroupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UserGroupAdapter : Adapter<GroupInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupInput {
        // error() throws IllegalStateException on every call.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupInput) {
        with(writer) {
            (value.id as? Optional.Present)?.also { item ->
                name("id")
                // present() unwraps the Present item for StringAdapter, while an Absent id never
                // reaches this block, so no key is written.
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            name("name")
            StringAdapter.toJson(this, customScalarAdapters, value.name)
            (value.description as? Optional.Present)?.also { item ->
                name("description")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.nestedGroups as? Optional.Present)?.also { item ->
                name("nestedGroups")
                // Present(listOf(g1, g2)) writes "nestedGroups": [{…},{…}], with each element
                // object filled by NestedGroupAdapter. Present(null) writes "nestedGroups": null.
                NestedGroupAdapter.obj().list().nullable().present().toJson(this, customScalarAdapters, item)
            }
            (value.roles as? Optional.Present)?.also { item ->
                name("roles")
                // roles uses the same nullable list-of-objects shape as nestedGroups, with
                // RoleAdapter filling each element object.
                RoleAdapter.obj().list().nullable().present().toJson(this, customScalarAdapters, item)
            }
        }
    }
}
