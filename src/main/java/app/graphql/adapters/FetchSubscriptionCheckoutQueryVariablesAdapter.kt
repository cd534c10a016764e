/*
 * Writes FetchSubscriptionCheckoutQuery's "input" variable as an object using
 * SubscriptionOrderInputAdapter, and rejects any attempt to read variables back. The JSON reader
 * and writer types are referred to by their full names rather than imported.
 */
package app.graphql.adapters

import app.graphql.adapter.SubscriptionOrderInputAdapter
import app.graphql2.FetchSubscriptionCheckoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object FetchSubscriptionCheckoutQueryVariablesAdapter : Adapter<FetchSubscriptionCheckoutQuery> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionCheckoutQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionCheckoutQuery) {
        writer.name("input")
        SubscriptionOrderInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
