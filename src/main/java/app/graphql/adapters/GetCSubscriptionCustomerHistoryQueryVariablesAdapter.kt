/*
 * Serializes the query's countryId into the request's variables as a non-null string; the adapter
 * is used only when sending.
 */
package app.graphql.adapters

import queries.GetCSubscriptionCustomerHistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the single countryId variable for the subscription history query; this adapter never
 * reads a response.
 */
object GetCSubscriptionCustomerHistoryQueryVariablesAdapter : Adapter<GetCSubscriptionCustomerHistoryQuery> {

    /**
     * Any call here throws, so this adapter must never be given to a response parser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only a name and value pair is written, with no beginObject or endObject, so the caller must
     * already have the variables object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery) {
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
