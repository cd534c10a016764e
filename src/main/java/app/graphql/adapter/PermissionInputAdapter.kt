/*
 * Emits a RolePermissionFields entry inside an object the caller has opened. permissionId is
 * always sent, and deleted only when it is Optional.Present, so leaving deleted Absent sends no
 * key at all rather than false. fromJson always throws.
 */
package app.graphql.adapter

import app.graphql.types.RolePermissionFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object PermissionInputAdapter : Adapter<RolePermissionFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RolePermissionFields) {
        writer.name("permissionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.permissionId)
        if(value.deleted is Optional.Present) {
            writer.name("deleted")
            // deleted goes through BooleanAdapter, so Present(true) writes "deleted": true.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
    }
}
