/*
 * Writes the single countryId variable of GetSubscriptionDetailQuery as a JSON name/value pair and
 * refuses to read it back. The private constructor means code outside the class can only reach an
 * adapter through the companion's instance.
 */
package app.graphql.adapters

import app.graphql2.GetSubscriptionDetailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class GetSubscriptionDetailQueryVariablesAdapter private constructor() : Adapter<GetSubscriptionDetailQuery> {
    companion object {
        val instance = GetSubscriptionDetailQueryVariablesAdapter()
    }

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): GetSubscriptionDetailQuery {
        // error throws IllegalStateException, so any attempt to decode these variables from a
        // response fails at once.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionDetailQuery
    ) {
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
