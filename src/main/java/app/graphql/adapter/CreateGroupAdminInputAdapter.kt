/*
 * Writes a CreateGroupAdminInput as JSON request fields and raises an error if one is read. The
 * optional id is written only when Present, while name, email, status and groups are always
 * written. groups becomes an array of nested objects.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter
import app.graphql.types.CreateGroupAdminInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateGroupAdminInputAdapter : Adapter<CreateGroupAdminInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGroupAdminInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGroupAdminInput) {
    if(value.id is Optional.Present) {
      writer.name("id")
      // The cast cannot fail, because the enclosing check has already confirmed Optional.Present.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as
          Optional.Present<String?>)
    }

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("status")
    // status reuses CurrencyStatusAdapter under its local alias StatusAdapter.
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("groups")
    // GroupAdapter inside obj() writes each group as its own object, and list() wraps them in an
    // array, so an empty list writes [].
    GroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
  }
}
