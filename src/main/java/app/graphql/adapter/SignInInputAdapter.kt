/*
 * Writes a LoginInput as GraphQL input JSON with three always-present fields, two strings and a
 * boolean, and throws if asked to read one.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.LoginInput

internal object SignInInputAdapter : Adapter<LoginInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginInput
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // BooleanAdapter takes a non-null Boolean, so returnSecureToken is always written as true or
    // false and never as null.
    writer.name("returnSecureToken")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.returnSecureToken)
  }
}
