/*
 * Writes the countryId variable of GetAccountQuery as a required JSON string. fromJson is an
 * expression body that throws, so these variables cannot be parsed.
 */
package app.graphql.adapters

import app.graphql2.GetAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetAccountQueryVariablesAdapter : Adapter<GetAccountQuery> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAccountQuery
    ) {
        // Declaring toJson before fromJson has no effect; the written key must still equal the
        // operation's variable name.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAccountQuery =
        throw IllegalStateException("Input type used in output position")
}
