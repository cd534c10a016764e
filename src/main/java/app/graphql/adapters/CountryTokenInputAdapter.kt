/*
 * Writes the variables of CustomerCardSaveWithRedirectionMutation as GraphQL request JSON, with
 * token first and then countryCode, both through StringAdapter. Parsing is not supported, because
 * fromJson throws on every call.
 */
package app.graphql.adapters

import app.graphql2.CustomerCardSaveWithRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryTokenInputAdapter : Adapter<CustomerCardSaveWithRedirectionMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardSaveWithRedirectionMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCardSaveWithRedirectionMutation) {
        // No beginObject is called here, so the writer must already be inside an open object when
        // toJson runs.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
}
