/*
 * Serializes a UserGroupsInput into GraphQL input fields and refuses to read one back. toJson
 * writes only names and values, so the caller must already have opened the JSON object.
 */
package app.graphql.adapter

import app.graphql.types.UserGroupsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AdminGroupsAdapter : Adapter<UserGroupsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserGroupsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserGroupsInput) {
    writer.name("adminId")
    StringAdapter.toJson(writer, customScalarAdapters, value.adminId)
    writer.name("groups")
    // obj() puts each group in its own braces and list() puts them all in one array, so an empty
    // groups list still writes "groups": [].
    GroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
  }
}
