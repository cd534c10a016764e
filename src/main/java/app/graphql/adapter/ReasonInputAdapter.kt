/*
 * Serializes an account deletion request into an object the caller has opened. The reason string
 * is always written, and description is written only when it is set. Reading throws
 * IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.AccountDeletionRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonInputAdapter : Adapter<AccountDeletionRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountDeletionRequestInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountDeletionRequestInput,
  ) {
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    // Because NullableStringAdapter is used, Present(null) writes an explicit JSON null for
    // description, while Absent omits the key. For example, Optional.Present(null) gives
    // "description": null, and Optional.Absent gives no description key.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
