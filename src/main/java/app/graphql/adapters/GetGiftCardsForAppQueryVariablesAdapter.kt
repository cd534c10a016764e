/*
 * Serializes the variables of GetGiftCardsForAppQuery, writing countryIso as its one non-null
 * string; the object is internal to its module, and fromJson throws IllegalStateException on every
 * call.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql2.GetGiftCardsForAppQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GetGiftCardsForAppQueryVariablesAdapter : Adapter<GetGiftCardsForAppQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsForAppQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetGiftCardsForAppQuery,
  ) {
    // The caller opens the enclosing object before this name is written.
    writer.name("countryIso")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
  }
}
