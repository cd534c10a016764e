/*
 * Writes the variables of the save-order-rating mutation as a single ratingWithDetail field, whose
 * object comes from OrderRatingWithDetailInputAdapter; reading this type back is not supported.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderRatingWithDetailInputAdapter
import app.graphql2.SaveOrderRatingWithDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RatingWithDetailInputAdapter : Adapter<SaveOrderRatingWithDetailMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveOrderRatingWithDetailMutation {
        // Always throws IllegalStateException, so this adapter can write values but never parse
        // them.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveOrderRatingWithDetailMutation,
    ) {
        // ratingWithDetail has no null or Optional check, so the key is always written.
        writer.name("ratingWithDetail")
        OrderRatingWithDetailInputAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.ratingWithDetail)
    }
}
