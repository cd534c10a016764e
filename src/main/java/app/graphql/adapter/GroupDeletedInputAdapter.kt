/*
 * Writes a NestedGroupsFields as GraphQL input members and throws if asked to read one. groupId is
 * always sent and deleted only when set, while the caller supplies the enclosing object.
 */
package app.graphql.adapter

import app.graphql.types.NestedGroupsFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupDeletedInputAdapter : Adapter<NestedGroupsFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedGroupsFields {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NestedGroupsFields,
  ) {
    writer.name("groupId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.groupId)
    // Optional fields are written only when present
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      // NullableBooleanAdapter lets a present null through as JSON null, so Optional.Present(null)
      // writes "deleted": null, Optional.Absent leaves the key out, and Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
