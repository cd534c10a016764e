/*
 * Serialises the variables of GetRewardsTierDetailsQuery as a single string field named brandId.
 * Reading variables back from JSON is not supported.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql2.GetRewardsTierDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GetRewardsTierDetailsQueryVariablesAdapter : Adapter<GetRewardsTierDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsTierDetailsQuery {
    // fromJson always throws IllegalStateException, so this adapter can only be used to write
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRewardsTierDetailsQuery,
  ) {
    // Writes only the name and value pair and never opens an object, so the enclosing object must
    // already be open on the writer.
    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
  }
}
