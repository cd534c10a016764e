/*
 * Writes a GiftCardOrderCreateQuery as an "order" field whose object comes from
 * GiftCardOrderInputAdapter; reading is not supported.
 */
package app.graphql.adapters

import app.graphql.adapter.GiftCardOrderInputAdapter
import app.graphql2.GiftCardOrderCreateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class OrderInputAdapter private constructor() : Adapter<GiftCardOrderCreateQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardOrderCreateQuery {
      // This adapter only serializes a request, so any attempt to read one fails at once.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GiftCardOrderCreateQuery
    ) {
        // Only the name and value are written, so the enclosing JSON object must already be open
        // on the writer.
        writer.name("order")
        GiftCardOrderInputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
    }
    companion object {
        val instance = OrderInputAdapter()
    }
}
