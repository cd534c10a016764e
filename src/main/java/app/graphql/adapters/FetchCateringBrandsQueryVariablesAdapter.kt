/*
 * Writes FetchCateringBrandsQuery's single variable, countryIso, as a non-null JSON string under
 * the "countryIso" key; reading variables from JSON is refused with IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.FetchCateringBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FetchCateringBrandsQueryVariablesAdapter : Adapter<FetchCateringBrandsQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FetchCateringBrandsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchCateringBrandsQuery
  ) {
    // The caller opens and closes the surrounding object, and this adapter only writes the name
    // and value pair.
    writer.name("countryIso")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
  }
}
