/*
 * Writes the single countryId variable of the rewards-by-country query as a required string.
 * Reading variables from JSON is not supported and throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.GetRewardsByCountryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetRewardsByCountryQueryVariablesAdapter : Adapter<GetRewardsByCountryQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery) {
        writer.name("countryId")
        // StringAdapter takes a non-null String, so every serialized variables object contains
        // countryId.
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
