package app.graphql.adapters

import app.graphql2.StoreOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of StoreOrderQuery, which is never read from a response.
 */
object StoreOrderQueryVariablesAdapter : Adapter<StoreOrderQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderQuery {
        // Variables only travel to the server, so decoding them is rejected outright.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
