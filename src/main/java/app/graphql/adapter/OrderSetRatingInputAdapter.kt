/*
 * Sends an OrderRatingInput as exactly two keys, orderSetId and then rating, both written on every
 * call. rating passes through IntAdapter, so a rating of 4 becomes "rating":4. fromJson always
 * throws through error() because this input type is only sent, never read.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSetRatingInputAdapter : Adapter<OrderRatingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OrderRatingInput) {
        writer.name("orderSetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
}
