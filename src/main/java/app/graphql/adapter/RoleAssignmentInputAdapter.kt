/*
 * Serializes GroupRoleFields into the fields of a JSON object for a request, always writing roleId
 * and writing deleted only when it holds a value. Parsing is refused because the type only travels
 * as input.
 */
package app.graphql.adapter

import app.graphql.types.GroupRoleFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

public object RoleAssignmentInputAdapter : Adapter<GroupRoleFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupRoleFields {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GroupRoleFields,
  ) {
    writer.name("roleId")
    // roleId goes through the non-null StringAdapter, so it is written as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, value.roleId)

    // An absent deleted leaves its key out; with Optional.Present(true), the output gains
    // "deleted":true after roleId.
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
