/*
 * Writes an UpdateGroupAdminInput as GraphQL input JSON, always emitting id and email and adding
 * name, status and groups only when their Optional is Present. status goes through
 * CurrencyStatusAdapter under the local alias AdminStatusAdapter. groups goes through
 * GroupAdapter, with each element wrapped in its own JSON object.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as AdminStatusAdapter
import app.graphql.types.UpdateGroupAdminInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserInputAdapter : Adapter<UpdateGroupAdminInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateGroupAdminInput {
    // This input is write-only, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateGroupAdminInput,
  ) {
    // id and email are required and go through the non-null StringAdapter, so they are written
    // even when every optional field is Absent. For example, id "1" and email "e" with everything
    // else Absent writes just those two keys.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    if(value.status is Optional.Present) {
      writer.name("status")
      AdminStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if(value.groups is Optional.Present) {
      writer.name("groups")
      // present() unwraps the Optional, nullable() writes null for Present(null), list() emits an
      // array, and obj() wraps each GroupAdapter element in braces. So Present(emptyList()) gives
      // "groups": [].
      GroupAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.groups)
    }
  }
}
