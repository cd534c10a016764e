package app.graphql.adapter

import app.graphql.types.OrderRatingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Writes OrderRatingInput with orderSetId and rating, both of which are required and always
 * written.
 */
object OrderSetRatingInputAdapter : Adapter<OrderRatingInput> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OrderRatingInput) {
        writer.E("orderSetId")
        Adapters.a.toJson(writer, customScalarAdapters, value.orderSetIdValue)
        writer.E("rating")
        Adapters.b.toJson(writer, customScalarAdapters, value.ratingValue)
    }
}
