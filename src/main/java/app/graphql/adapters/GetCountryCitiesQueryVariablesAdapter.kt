/*
 * Writes the single countryCode variable of GetCountryCitiesQuery as a JSON string; decoding is
 * not supported.
 */
package app.graphql.adapters

import app.graphql2.GetCountryCitiesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCountryCitiesQueryVariablesAdapter : Adapter<GetCountryCitiesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryCitiesQuery {
        // Variables are only ever written, so any attempt to read them fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryCitiesQuery) {
        // countryCode is non-null and is always written, unlike optional variables that may be
        // omitted.
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
}
