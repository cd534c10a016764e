/*
 * Writes the variables of UpcomingOrderSetsQuery as a single integer "limit" field. The adapter is
 * write-only: fromJson throws IllegalStateException if it is used to read a response.
 */
package app.graphql.adapters

import app.graphql2.UpcomingOrderSetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter : Adapter<UpcomingOrderSetsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingOrderSetsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingOrderSetsQuery) {
        // limit is written without any presence check as a non-null Int, so every serialized
        // variable set contains this key, for example "limit": 10.
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }

}
