/*
 * Writes the id variable of OrderDetailsQuery as one JSON string entry and refuses to read it. The
 * private constructor makes the companion's instance the only adapter reachable from outside the
 * class.
 */
package app.graphql.adapters

import app.graphql2.OrderDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class OrderDetailsQueryVariablesAdapter private constructor() : Adapter<OrderDetailsQuery> {

    companion object {
        val instance = OrderDetailsQueryVariablesAdapter()
    }

    /**
     * This is an expression body whose throw has type Nothing, so it type-checks as returning
     * OrderDetailsQuery even though it never returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailsQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
