/*
 * Turns the variables of DiscoveryCreditQuery into GraphQL request JSON, writing countryIso as a
 * string and then addIfNotFound as a boolean. The adapter is write-only, so reading a response
 * into this type is refused.
 */
package app.graphql.adapters

import app.graphql2.DiscoveryCreditQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryIsoInputAdapter : Adapter<DiscoveryCreditQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery {
        // This throws on every call, so this adapter must not be used to parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery) {
        writer.name("countryIso")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
        writer.name("addIfNotFound")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.addIfNotFound)
    }
}
