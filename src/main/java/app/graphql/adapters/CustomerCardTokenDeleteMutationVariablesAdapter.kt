/*
 * Writes the one variable of CustomerCardTokenDeleteMutation, the string id, as an "id" field into
 * the JSON object the caller has already opened; parsing is rejected.
 */
package app.graphql.adapters

import app.graphql2.CustomerCardTokenDeleteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCardTokenDeleteMutationVariablesAdapter : Adapter<CustomerCardTokenDeleteMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerCardTokenDeleteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerCardTokenDeleteMutation
  ) {
    writer.name("id")
    // StringAdapter is the non-null string adapter, so id is always written as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
