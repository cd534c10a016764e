package app.graphql.adapter

import app.graphql.types.RolePermissionFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes RolePermissionFields. The permissionId is always sent, while deleted is written only when
 * deletedValue is Present, so Absent omits the key.
 */
object PermissionInputAdapter : Adapter<RolePermissionFields> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RolePermissionFields) {
        writer.E("permissionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.permissionIdValue)
        if(value.deletedValue is Optional.Present) {
            writer.E("deleted")
            Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.deletedValue)
        }
    }
}
