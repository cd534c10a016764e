/*
 * Writes the two string variables of OrderAgainQuery, orderSetId then brandLocationId, as
 * name/value pairs, and refuses to decode them.
 */
package app.graphql.adapters

import app.graphql2.OrderAgainQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object OrderAgainQueryVariablesAdapter : Adapter<OrderAgainQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderAgainQuery {
        error("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderAgainQuery,
    ) {
        // Each name must be followed by exactly one value before the next name is written.
        writer.name("orderSetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    }
}
